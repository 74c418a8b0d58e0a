/*
 * Renders a chat message input box that can show custom emoji characters as images. MessageInput
 * checks the manufacturer, brand and model strings and then delegates to one of two text-field
 * composables. MessageInputTextField keeps the real editable text in a BasicTextField. When emoji
 * characters are present it makes that text transparent and draws a second, read-only Text
 * underneath it, with each emoji character swapped for an inline image. The caller owns the
 * TextFieldValue and gets every edit back through onValueChange.
 */
package unnamed

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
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

@Composable
fun MessageInput(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    onSend: () -> Unit,
    emojiList: List<PuaEmoji>,
    placeholder: String = "",
    backgroundColor: Color = unnamed.Color(AppTheme.colors.color_layer_skin()),
    textColor: Color = primaryTextColor(),
    cursorColor: Color = textPrimaryColor(),
    placeholderColor: Color = unnamed.Color(AppTheme.colors.color_text_weak_skin()),
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else 5,
    onFocusChange: ((Boolean) -> Unit)? = null,
) {
    // Lowercased manufacturer string, compared against two vendor substrings here and alongside
    // the lowercased brand and model.
    val makeEmail = Build.MANUFACTURER.lowercase()
    val isHuaweiDevice = StringUtils.contains(makeEmail, "huawei", false) || StringUtils.contains(
        makeEmail,
        "honor",
        false
    ) || StringUtils.contains(Build.BRAND.lowercase(), "huawei", false) || StringUtils.contains(
        Build.BRAND.lowercase(),
        "honor",
        false
    ) || StringUtils.contains(
        Build.MODEL.lowercase(),
        "huawei",
        false
    ) || StringUtils.contains(Build.MODEL.lowercase(), "honor", false)

    // The caller's singleLine and maxLines are not forwarded. Each branch fixes its own values:
    // single line in the first branch, up to 5 lines in the second.
    if (isHuaweiDevice) {
        MessageInputTextFieldHW(
            modifier = modifier,
            value = value,
            onValueChange = onValueChange,
            onSend = onSend,
            emojiList = emojiList,
            hint = placeholder,
            backgroundColor = backgroundColor,
            textColor = textColor,
            cursorColor = cursorColor,
            hintColor = placeholderColor,
            singleLine = true,
            maxLines = 1,
            onFocusChanged = onFocusChange
        )
    } else {
        MessageInputTextField(
            modifier = modifier,
            value = value,
            onValueChange = onValueChange,
            onSend = onSend,
            emojiList = emojiList,
            placeholder = placeholder,
            backgroundColor = backgroundColor,
            textColor = textColor,
            cursorColor = cursorColor,
            placeholderColor = placeholderColor,
            singleLine = false,
            maxLines = 5,
            onFocusChange = onFocusChange
        )
    }
}

@Composable
fun MessageInputTextField(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    onSend: () -> Unit,
    emojiList: List<PuaEmoji>,
    placeholder: String = "",
    backgroundColor: Color = unnamed.Color(AppTheme.colors.color_layer_skin()),
    textColor: Color = primaryTextColor(),
    cursorColor: Color = textPrimaryColor(),
    placeholderColor: Color = unnamed.Color(AppTheme.colors.color_text_weak_skin()),
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else 5,
    onFocusChange: ((Boolean) -> Unit)? = null,
) {
    // Keyed by the emoji's char. If two entries share a char, associateBy keeps the later one.
    val emojiMap = remember(emojiList) { emojiList.associateBy { it.char } }
    val emojiChars = remember(emojiList) { emojiList.map { it.char }.toSet() }
    // Recomputed on every text change. It drives both the transparent text style and whether the
    // emoji overlay is drawn.
    val containsEmoji = remember(value.text, emojiChars) {
        value.text.any { it in emojiChars }
    }
    val visualTransformation = remember(emojiChars) {
        PuaEmojiVisualTransformation(emojiChars)
    }
    // Builds the overlay text. Every emoji char becomes an inline-content slot whose id carries
    // its index. For example, in a three-char text whose middle char is an emoji, that char
    // becomes slot "emoji_1" and the others stay literal.
    val annotatedText = remember(value.text, emojiMap) {
        buildAnnotatedString {
            value.text.forEachIndexed { idx, ch ->
                if (emojiMap.containsKey(ch)) {
                    appendInlineContent("emoji_$idx", "￼")
                } else {
                    append(ch)
                }
            }
        }
    }

    // Must produce exactly the ids used in annotatedText, because the same index scheme is applied
    // to the same text. A slot with no matching entry here would render nothing.
    val inlineContentMap = remember(value.text, emojiMap) {
        val map = mutableMapOf<String, androidx.compose.foundation.text.InlineTextContent>()
        value.text.forEachIndexed { idx, ch ->
            val emoji = emojiMap[ch]
            if (emoji != null) {
                // The placeholder reserves a 1em square in the text line, and a 16dp image is
                // drawn inside it.
                map["emoji_$idx"] = androidx.compose.foundation.text.InlineTextContent(
                    placeholder = androidx.compose.ui.text.Placeholder(
                        width = 1.em,
                        height = 1.em,
                        placeholderVerticalAlign = androidx.compose.ui.text.PlaceholderVerticalAlign.Center
                    )
                ) {
                    androidx.compose.foundation.Image(
                        painter = painterResource(emoji.resId),
                        contentDescription = emoji.name,
                        modifier = Modifier.size(16.dp)
                    )
                }
            }
        }
        map
    }
    val baseModifier = modifier
        .clip(RoundedCornerShape(8.dp))
        .background(backgroundColor)
        .heightIn(min = 40.dp)
    // Reports focus gains and losses to the optional callback. When no callback is given, the
    // change is ignored.
    val focusAwareModifier = baseModifier.onFocusChanged { onFocusChange?.invoke(it.isFocused) }
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = focusAwareModifier,
        textStyle = TextStyle(
            color = if (containsEmoji) Color.Transparent else textColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.W500,
        ),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
        keyboardActions = KeyboardActions(onSend = {
            if (value.text.isNotEmpty()) {
                if (value.text.isNotBlank()) {
                    onSend()
                } else {
                    Toaster.show("不能发送空白消息")
                }
            }
        }),
        singleLine = singleLine,
        maxLines = maxLines,
        visualTransformation = visualTransformation,
        cursorBrush = SolidColor(cursorColor),
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.CenterStart
                ) {

                    // Only shown for empty text. In that case containsEmoji is false, so the
                    // placeholder and the emoji overlay never appear together.
                    if (value.text.isEmpty()) {
                        Text(
                            text = placeholder,
                            color = placeholderColor,
                            fontSize = 14.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                    // The overlay uses the same font size and weight as the transparent editable
                    // text, so both are laid out with matching metrics in the shared Box.
                    if (containsEmoji && value.text.isNotEmpty()) {
                        Text(
                            text = annotatedText,
                            maxLines = maxLines,
                            inlineContent = inlineContentMap,
                            style = TextStyle(
                                color = textColor,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.W500,
                            ),
                        )
                    }
                    // Drawn last in the Box, so the editable field sits on top of the overlay and
                    // still receives input and draws the cursor.
                    innerTextField()
                }
            }
        }
    )

}
