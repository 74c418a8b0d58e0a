/*
 * Renders a rounded, themed message input field in which characters from the given emoji list are
 * shown as images instead of glyphs. When the text contains any of those characters, the field's
 * own text is painted transparent. An overlay Text built from the same string then draws each
 * emoji as inline image content, while the editable field stays on top to handle the cursor and
 * input. The send action on the keyboard does nothing for empty text, shows a toast for
 * whitespace-only text, and calls onSend otherwise.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.hjq.toast.Toaster
import com.im.yxt.compose.AppTheme
import com.im.yxt.widget.input.PuaEmoji
import com.im.yxt.widget.input.PuaEmojiVisualTransformation

/**
 * 消息输入框 — 使用 PuaEmojiVisualTransformation
 */
@Composable
fun MessageInputTextFieldHW(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    onSend: () -> Unit,
    emojiList: List<PuaEmoji>,
    hint: String = "",
    backgroundColor: Color = unnamed.Color(AppTheme.colors.color_layer_skin()),
    textColor: Color = primaryTextColor(),
    cursorColor: Color = textPrimaryColor(),
    hintColor: Color = unnamed.Color(AppTheme.colors.color_text_weak_skin()),
    singleLine: Boolean = true,
    maxLines: Int = if (singleLine) 1 else 5,
    onFocusChanged: ((Boolean) -> Unit)? = null
) {
    // associateBy keeps the last PuaEmoji when two entries share a char, so that entry's image and
    // name win.
    val emojiMap = remember(emojiList) { emojiList.associateBy { it.char } }
    // Both this set and emojiMap are rebuilt only when emojiList changes, not on every keystroke.
    val pua = remember(emojiList) { emojiList.map { it.char }.toSet() }
    val text = value.text
    // This single flag drives both the transparent text colour and whether the image overlay is
    // drawn, so the two always switch together.
    val containsEmoji = remember(text, pua) { text.any { it in pua } }
    // Remembering per set hands BasicTextField the same transformation instance across
    // recompositions while the set is unchanged.
    val emojiTransform = remember(pua) { PuaEmojiVisualTransformation(pua) }

    // Each emoji char becomes an inline placeholder whose id carries its index in text, so
    // repeated emojis get distinct ids; e.g. for "ab" with b in the set, the result is "a" plus
    // inline content "emoji_1".
    val annotatedText = remember(text, emojiMap) {
        buildAnnotatedString {
            text.forEachIndexed { index, ch ->
                if (emojiMap.containsKey(ch)) appendInlineContent("emoji_$index", "\uFFFC")
                else append(ch)
            }
        }
    }

    // Keys must match the ids produced in annotatedText, which holds because both walk the same
    // text with the same index scheme; the placeholder is 1em square while the image is drawn at a
    // fixed 16dp.
    val inlineContentMap = remember(text, emojiMap) {
        mutableMapOf<String, InlineTextContent>().apply {
            text.forEachIndexed { index, ch ->
                emojiMap[ch]?.let { emoji ->
                    put(
                        "emoji_$index",
                        InlineTextContent(
                            Placeholder(1.em, 1.em, PlaceholderVerticalAlign.Center)
                        ) {
                            Image(
                                painter = painterResource(emoji.resId),
                                contentDescription = emoji.name,
                                modifier = Modifier.size(16.dp)
                            )
                        }
                    )
                }
            }
        }
    }

    // The caller's modifier comes first, and clip precedes background so the fill gets the 8dp
    // rounded corners.
    val bgModifier = modifier
        .clip(androidx.compose.foundation.shape.RoundedCornerShape(8.dp))
        .background(backgroundColor)
        .heightIn(min = 40.dp)
        .onFocusChanged {
            onFocusChanged?.invoke(it.isFocused)
        }

    val colors = SolidColor(cursorColor)
    // Transparent glyphs stop the raw characters from showing beneath the overlay; the cursor
    // brush is separate and stays visible.
    val fontTextStyle = TextStyle(
        color = if (containsEmoji) Color.Transparent else textColor,
        fontSize = 14.sp,
        fontWeight = FontWeight.W500
    )
    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Send)
    // Example: "" does nothing, "   " shows the toast, " hi " calls onSend with the text left as
    // typed.
    val keyboardActions = KeyboardActions(
        onSend = {
            if (value.text.isNotEmpty()) {
                if (value.text.isNotBlank()) onSend()
                else Toaster.show("不能发送空白消息")
            }
        }
    )

    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = bgModifier,
        textStyle = fontTextStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        visualTransformation = emojiTransform,
        cursorBrush = colors,
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // The hint is visible only while the text is empty, so it never overlaps the
                    // emoji overlay.
                    if (value.text.isEmpty()) {
                        Text(
                            text = hint,
                            color = hintColor,
                            fontSize = 14.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                    // The overlay uses the same size and weight as fontTextStyle so its glyphs
                    // line up with the hidden field text beneath the cursor.
                    if (containsEmoji && value.text.isNotEmpty()) {
                        Text(
                            text = annotatedText,
                            style = TextStyle(color = textColor, fontSize = 14.sp, fontWeight = FontWeight.W500),
                            inlineContent = inlineContentMap,
                            maxLines = maxLines
                        )
                    }
                    // Placed last in the Box, the field is drawn above the hint and overlay;
                    // BasicTextField expects the decoration box to call innerTextField once.
                    innerTextField()
                }
            }
        }
    )
}
