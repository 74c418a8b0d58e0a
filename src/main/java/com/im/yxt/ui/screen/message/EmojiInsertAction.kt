/*
 * Inserts the emoji named by a picked EmojisBean into a text field at the cursor and reports the
 * new value through onValueChange.
 */
package com.im.yxt.ui.screen.message

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.im.yxt.common.network.entity.EmojisBean
import com.im.yxt.widget.input.PuaEmoji

internal class EmojiInsertAction(
    private val emojis: Map<String, PuaEmoji>,
    private val value: TextFieldValue,
    private val onValueChange: (TextFieldValue) -> Unit
) : (EmojisBean) -> Unit {
    override fun invoke(bean: EmojisBean) {
        // The tag is the title text after the first '#' and before the next ';', so 'a#smile;b'
        // gives 'smile'; an unknown tag inserts nothing.
        val emojiTag = bean.title.substringAfter("#").substringBefore(";")
        emojis[emojiTag]?.let { emoji ->
            val start = value.selection.start
            // Only selection.start is used, so any selected text stays in place; with start 3, the
            // cursor lands at 4.
            val updatedText = value.text.substring(0, start) + emoji.char + value.text.substring(start)
            val updatedValue = value.copy(
                text = updatedText,
                selection = TextRange(start + 1),
            )
            onValueChange.invoke(updatedValue)
        }
    }
}
