/*
 * Renders a string or an AnnotatedString as Compose text, making http and https links tappable.
 * RichText gets a cached AnnotatedString from rememberText, which passes an AnnotatedString
 * through unchanged and, for a plain String, tags each URL match "URL" and underlines it in
 * linkColor. RichText then checks for any "URL" annotation to choose between tappable and plain
 * text. A tap looks up the annotation under the tapped character and gives its URL to onClick, or
 * else opens it with the platform URI handler. RichTextDemo previews both input kinds.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.takeOrElse

/**
 * 富文本组件（支持URL点击和自定义样式）
 * @param text 输入文本（自动处理URL和支持AnnotatedString）
 * @param modifier Compose修饰符
 * @param style 基础文本样式（字体/颜色等）
 * @param color 文本颜色（覆盖style中的设置）
 * @param fontSize 文本大小单位sp（覆盖style中的设置）
 * @param linkColor URL文本颜色
 * @param onClick URL点击回调（默认使用系统浏览器打开链接）
 */
@Composable
fun RichText(
    text: Any, // 支持String或AnnotatedString
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    color: Color = style.color.takeOrElse { MaterialTheme.colorScheme.onBackground },
    fontSize: TextUnit = style.fontSize.takeOrElse { 16.sp },
    linkColor: Color = MaterialTheme.colorScheme.primary,
    onClick: ((String) -> Unit)? = null
) {
    val uriHandler = LocalUriHandler.current
    // color and fontSize do not enter the spans; they reach the output only through style.copy
    // below.
    val annotatedString = rememberText(text, color, fontSize, linkColor)

    // 判断是否包含URL注解
    val hasLinks = annotatedString
        .getStringAnnotations("URL", 0, annotatedString.length)
        .isNotEmpty()

    // Annotations placed by the caller count as well as those found by the regex, so a hand-built
    // AnnotatedString with a "URL" tag is also tappable.
    if (hasLinks) {
        // On a tap, getStringAnnotations(offset, offset) finds the "URL" ranges covering that
        // character and firstOrNull keeps one of them. A tap outside every link does nothing.
        // Because invoke returns Unit rather than null, a non-null onClick fully replaces opening
        // the URI.
        ClickableText(
            text = annotatedString,
            modifier = modifier,
            style = style.copy(
                color = color,
                fontSize = fontSize
            ),
            onClick = { offset ->
                annotatedString
                    .getStringAnnotations("URL", offset, offset)
                    .firstOrNull()?.let { annotation ->
                        // 确保每次点击只触发一个链接
                        onClick?.invoke(annotation.item)
                            ?: run { uriHandler.openUri(annotation.item) }
                    }
            }
        )
    } else {
        // This branch is used when there is no "URL" annotation, so the text gets no tap handling.
        Text(
            text = annotatedString,
            modifier = modifier,
            style = style.copy(
                color = color,
                fontSize = fontSize
            )
        )
    }
}

/**
 * 文本处理核心逻辑（记忆化优化）
 */
@Composable
private fun rememberText(
    text: Any,
    color: Color,
    fontSize: TextUnit,
    linkColor: Color
): AnnotatedString {
    // The cache keys are text and linkColor, the only inputs used to build the result. Changing
    // color or fontSize does not rebuild it.
    return remember(text, linkColor) {
        // Any type other than String or AnnotatedString throws IllegalArgumentException during
        // composition.
        when (text) {
            is AnnotatedString -> text
            is String -> {
                val builder = AnnotatedString.Builder().apply {
                    append(text)
                    // 自动识别URL并添加注解
                    val urlPattern = Regex(
                        "https?://[a-zA-Z0-9\\-._~:/?#\\[\\]@!\$&'()*+,;=%]+"
                    )
                    val matches = urlPattern.findAll(text).iterator()

                    while (matches.hasNext()) {
                        val matchResult = matches.next()
                        addStringAnnotation(
                            tag = "URL",
                            annotation = matchResult.value,
                            start = matchResult.range.first,
                            end = matchResult.range.last + 1 // +1 需要包含最后一个字符
                        )
                        // 添加链接样式
                        addStyle(
                            style = SpanStyle(
                                color = linkColor,
                                textDecoration = TextDecoration.Underline
                            ),
                            start = matchResult.range.first,
                            end = matchResult.range.last + 1
                        )
                    }
                }
                // Each annotation's item is the matched URL text, which the tap handler receives.
                builder.toAnnotatedString()
            }
            else -> throw IllegalArgumentException("Unsupported text type")
        }
    }
}

// 预览用示例
@Preview
@Composable
fun RichTextDemo() {
    Column(modifier = Modifier.padding(16.dp)) {
        // 示例1: 普通文本+URL
        RichText(
            text = "普通文本 + 自动识别链接：https://example.com",
            color = Color.DarkGray,
            fontSize = 18.sp,
            linkColor = Color.Blue
        )

        Spacer(modifier = Modifier.height(16.dp))

        // 示例2: 自定义注释文本
        val customText = buildAnnotatedString {
            append("自定义")
            withStyle(SpanStyle(
                color = Color.Red,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold
            )) {
                append("红色大号文字")
            }
            append(" + ")
            // This opens a "URL" range that stays open until pop(), so it covers exactly the green
            // text appended in between.
            pushStringAnnotation(tag = "URL", annotation = "https://google.com")
            withStyle(SpanStyle(color = Color.Green, textDecoration = TextDecoration.Underline)) {
                append("绿色链接")
            }
            pop()
        }

        // 14.sp sizes the whole text except the red span, whose own 24.sp takes precedence over
        // the base style.
        RichText(
            text = customText,
            modifier = Modifier.fillMaxWidth(),
            fontSize = 14.sp
        )
    }
}
