/*
 * Builds a text field on top of BasicTextField, with optional leading and trailing icons, a
 * placeholder whose font shrinks to fit its width, and focus handling tied to the soft keyboard.
 * CustomTextField puts together a focus modifier chain, a cursor brush, a text style and a
 * decoration box, then hands them to BasicTextField. While the value is empty, the decoration box
 * measures its width with BoxWithConstraints, subtracts a fixed reserve and passes the result to
 * AdaptivePlaceholderText. That composable measures the placeholder off the main thread and
 * shrinks it in 0.5sp steps until it fits or reaches 6sp. A preview sets the site configuration
 * before it renders a sample field.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.im.yxt.compose.AppTheme
import com.calnovo.site_config.BwConfig
import com.calnovo.site_config.SiteManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Draws text on one line and shrinks its font until it fits maxWidth pixels. It first draws at the
 * given fontSize, then at the size a background measuring pass finds. For example, a 14sp text
 * that first fits at 12sp is measured five times (14, 13.5, 13, 12.5, 12) and redrawn at 12sp.
 */
@Composable
private fun AdaptivePlaceholderText(
    text: String,
    modifier: Modifier = Modifier,
    fontSize: TextUnit,
    color: Color,
    textAlign: TextAlign,
    maxWidth: Int
) {
    val textMeasurer = rememberTextMeasurer()
    // Keyed on the same inputs as the effect below, so any change resets the size to fontSize
    // before measuring starts again.
    var adjustedFontSize by remember(text, fontSize, maxWidth) { mutableStateOf(fontSize) }
    
    LaunchedEffect(text, fontSize, maxWidth) {
        // With empty text or no positive width the effect stops here, and the text stays at the
        // full fontSize.
        if (text.isEmpty() || maxWidth <= 0) return@LaunchedEffect
        
        // Measuring can take many passes, so it runs on a background dispatcher and only the final
        // size is written back.
        withContext(Dispatchers.Default) {
            var currentFontSize = fontSize
            var minFontSize = 6.sp
            val fontSizeStep = 0.5.sp
            
            val targetMaxWidth = maxWidth.toFloat()
            
            // Shrink the font step by step until the text fits or the minimum size is reached
            while (currentFontSize >= minFontSize) {
                val textStyle = TextStyle(fontSize = currentFontSize, textAlign = textAlign)
                // An unbounded maximum width makes the result the text's natural width, which can
                // then be compared with the target.
                val constraints = Constraints(maxWidth = Int.MAX_VALUE, minWidth = 0, minHeight = 0)
                val measureResult = textMeasurer.measure(
                    text = text,
                    style = textStyle,
                    constraints = constraints
                )
                
                if (measureResult.size.width <= targetMaxWidth) {
                    break
                }
                
                // Stops at the floor even if the text is still too wide, so the loop always ends;
                // the text is then drawn at 6sp within maxLines = 1.
                if (currentFontSize.value <= minFontSize.value) {
                    break
                }
                
                // Keeps the unit type of the original size; the clamp makes the last step land
                // exactly on the floor, for example 6.3sp becomes 6.0sp rather than 5.8sp.
                currentFontSize = TextUnit(
                    (currentFontSize.value - fontSizeStep.value).coerceAtLeast(minFontSize.value),
                    currentFontSize.type
                )
            }
            
            // The state is written on the main dispatcher, which makes the Text below recompose at
            // the new size.
            withContext(Dispatchers.Main) {
                adjustedFontSize = currentFontSize
            }
        }
    }
    
    // maxLines = 1 matches the single-line measurement above.
    Text(
        text = text,
        modifier = modifier,
        maxLines = 1,
        style = TextStyle(
            color = color,
            fontSize = adjustedFontSize,
            textAlign = textAlign
        )
    )
}

/**
 * A text field with focus and keyboard handling, plus a default decoration of icons and an
 * adaptive placeholder; passing decorator replaces that whole layout. BasicTextField always gets
 * singleLine = true, and the singleLine parameter only picks the default for maxLines. Setting
 * focusRequested to true asks for focus once, and the flag is reset afterwards.
 */
@Composable
fun CustomTextField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    enabled: Boolean = true,
    placeholder: String = "Placeholder",
    placeholderFontSize: TextUnit = MaterialTheme.typography.bodyMedium.fontSize,
    placeholderColor: Color = MaterialTheme.colorScheme.onSurface,
    textFontSize: TextUnit = MaterialTheme.typography.bodyMedium.fontSize,
    textColor: Color = MaterialTheme.colorScheme.onSurface,
    fontFamily: FontFamily? = null,
    textAlign: TextAlign = TextAlign.Start,
    weight: FontWeight = FontWeight.Normal,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    cursorColor: Int = AppTheme.colors.color_layer_primary200_skin(),
    onFocusChanged: ((Boolean) -> Unit)? = null,
    hasIcons: Boolean = false,
    focusRequested:MutableState<Boolean> = remember { mutableStateOf(false) },
    decorator: @Composable ((innerTextField: @Composable () -> Unit) -> Unit)? = null
) {
    // Holds the last focus state reported by onFocusChanged, so a click that lands while focused
    // does not request focus again.
    val isFocused = remember { mutableStateOf(false) }
    
    // Keyboard management
    val focusManager = LocalFocusManager.current
    // Set while keyboardAsState reports Opened, so that a later composition with the keyboard in
    // any other state clears focus.
    val needFocusClear = remember { mutableStateOf(false) }
    val keyboardState by keyboardAsState()
    val focusRequester = remember { FocusRequester() }
    // Runs during composition, so it is checked again every time the keyboard state changes.
    if (keyboardState == KeyboardState.Opened) {
        needFocusClear.value = true
    } else if (needFocusClear.value) {
        focusManager.clearFocus()
    }
    
    // Handle external focus request
    LaunchedEffect(focusRequested.value) {
        // Resetting the flag to false lets a later true start the effect again.
        if (focusRequested.value) {
            focusRequester.requestFocus()
            focusRequested.value = false
        }
    }
    
    val finalModifier = modifier
        .focusRequester(focusRequester)
        .clickable {
            // 所有输入框都处理焦点请求及焦点穿透
            if (!isFocused.value) {
                focusRequester.requestFocus()
            }
        }
        .onFocusChanged {
            // Local state changes only on a real change, and gaining focus clears needFocusClear
            // so a stale flag cannot drop the new focus. The caller's callback runs on every focus
            // event, including repeats.
            if (isFocused.value != it.isFocused) {
                isFocused.value = it.isFocused
                if (isFocused.value) {
                    needFocusClear.value = false
                }
            }
            onFocusChanged?.invoke(it.isFocused)
        }

    // cursorColor is an Int, converted by colorResourceSafe into the brush colour.
    val finalCursorBrush = SolidColor(colorResourceSafe(cursorColor))
    
    val finalTextStyle = TextStyle(
        color = textColor,
        fontSize = textFontSize,
        fontWeight = weight,
        fontFamily = fontFamily,
        textAlign = textAlign,
    )
    
    // Default layout: leading icon, a weighted box holding the placeholder and the editable text,
    // then the trailing icon.
    val finalDecorationBox = @Composable { innerTextField: @Composable () -> Unit ->
        if (decorator == null) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                leadingIcon?.invoke()

                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // The placeholder shows only while the value is empty.
                    if (value.isEmpty()) {

                        BoxWithConstraints {
                            val density = LocalDensity.current

                            // Width reserved for icons (40dp) or a plain margin (8dp); it matches
                            // the end padding on the placeholder.
                            val n = if (hasIcons) 40 else 8

                            val sub = with(density) { n.dp.roundToPx() }
                            val availableWidthPx = with(density) { maxWidth.roundToPx() }
                            // For example, at density 2 a 200dp box gives 400px, and with icons
                            // 80px is subtracted, leaving 320px. A negative result clamps to 0,
                            // and AdaptivePlaceholderText then skips shrinking.
                            val adaptiveMaxWidthPx = if (availableWidthPx - sub < 0) 0 else availableWidthPx - sub

                            AdaptivePlaceholderText(
                                text = placeholder,
                                modifier = Modifier
                                    .padding(end = if (hasIcons) 40.dp else 8.dp)
                                    .wrapContentSize(),
                                fontSize = placeholderFontSize,
                                color = placeholderColor,
                                textAlign = textAlign,
                                maxWidth = adaptiveMaxWidthPx
                            )
                        }
                    }
                    // Drawn after the placeholder in the same box, so the cursor and the typed
                    // text sit on top of it.
                    innerTextField()
                }

                trailingIcon?.invoke()
            }
        } else {
            // 如果提供了decorator，则使用decorator替代默认的decorationBox实现
            decorator { innerTextField() }
        }
    }
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = finalModifier,
        enabled = enabled,
        textStyle = finalTextStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        maxLines = maxLines,
        visualTransformation = visualTransformation,
        cursorBrush = finalCursorBrush,
        decorationBox = finalDecorationBox
    )
}

/**
 * Preview of a rounded field that takes numbers, whose border colour follows its focus.
 */
@Preview(showBackground = true, backgroundColor = 0xFFF5F0EE)
@Composable
fun CustomTextFieldPreview() {
    val state = remember { mutableStateOf("") }
    val isFocused = remember { mutableStateOf(false) }
    
    // 预览模式下模拟BW流程设置配置
    SiteManager.bwConfig = BwConfig().apply {
        // Sets the site configuration before the field is composed, as the comment above says, so
        // the preview runs with that app type.
        appType = "y8"
    }
    
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The border reads isFocused, which only the onFocusChanged callback updates, so focus
        // changes recolour the border.
        CustomTextField(
            modifier = ClipBackgroundModifiers.roundedBackground(
                12f,
                Modifier.fillMaxWidth(),
                colorResourceSafe(AppTheme.colors.color_layer_primary10_skin())
            )
                .border(
                    1.dp,
                    if (isFocused.value) textPrimaryColor(AppTheme) else Color.Transparent,
                    RoundedCornerShape(12.dp)
                )
                .padding(start = 12.dp),
            value = state.value,
            onValueChange = {
                state.value = it
            },
            placeholder = "请输入内容",
            placeholderFontSize = 14.sp,
            placeholderColor = unnamed.Color(AppTheme.colors.color_icon_weak_skin()),
            textFontSize = 16.sp,
            textColor = ComposeNodeHelper.primaryTextColor(AppTheme),
            fontFamily = FontFamily(Font(com.calnovo.resource.R.font.akrobat_bold)),
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Number
            ),
            onFocusChanged = { focused ->
                isFocused.value = focused
            },
        )
    }
}
