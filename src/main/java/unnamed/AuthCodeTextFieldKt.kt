/*
 * Draws a fixed-length code entry as a row of boxes on top of a single-line BasicTextField that
 * never draws its own text or cursor. KAuthCodeTextField owns the text field. It cuts input to
 * maxLength and reports only changed text through onValueChange, while the caller's value decides
 * what is displayed. Its decorationBox passes that value to CodeText, which draws one box per slot
 * and can mask or replace entered characters. Focus is tracked in remembered state: a click
 * requests focus only while unfocused, and each focus event is reported through onFocusChange.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.im.yxt.compose.AppTheme

@Preview
@Composable
fun AuthCodeTextFieldPreview() {
    Row(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The empty onValueChange never updates value, so the preview always shows the same six
        // characters in 40dp-wide boxes.
        KAuthCodeTextField(
            value = "123456",
            height = 44.dp,
            width = 40.dp,
            onValueChange = {

            },
            transformation = PasswordVisualTransformation(),
        )
    }
}

/**
 * Draws exactly maxLength boxes in a Row, filling each one from the character at the same index of
 * code.
 */
@Composable
private fun CodeText(
    code: String,
    modifier: Modifier = Modifier,
    textColor: Color = Color.Unspecified,
    isFocused: Boolean = false,
    maxLength: Int = 6,
    height: Dp = 44.dp,
    spacing: Dp = 10.dp,
    shape: Shape = RectangleShape,
    stroke: BorderStroke = BorderStroke(1.dp, Color.Transparent),
    backgroundColor: Color = Color.Gray,
    style: TextStyle = TextStyle.Default,
    brush: Brush = SolidColor(Color.Unspecified),
    horizontal: Arrangement.Horizontal = Arrangement.Center,
    placeholder: String = "",
    width: Dp? = null,
    isSecure: Boolean = false,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = horizontal,
        verticalAlignment = Alignment.Top,
    ) {

        // A spacer goes before every box except the first, so n boxes get n-1 gaps, and a spacing
        // of zero or less adds none at all.
        for (index in 0 until maxLength) {
            // getOrNull gives an empty slot past the end of code, and characters beyond maxLength
            // are never drawn.
            val charString = code.getOrNull(index)?.toString() ?: ""
            // With an odd count only the middle gap is full width, the others are a quarter
            if (spacing > 0.dp && index != 0) {
                if (maxLength % 2 == 0) {
                    // With an even count every gap is full width; for example, 6 boxes at 8dp give
                    // five 8dp gaps.
                    Spacer(Modifier.width(spacing))
                }
                else {
                    // With 5 boxes and 8dp, (5-1)/2 is 2, so only the gap before box index 2 is
                    // 8dp and the gaps come out as 2, 8, 2 and 2dp.
                    if (index == (maxLength - 1) / 2) {
                        Spacer(Modifier.width(spacing))
                    }
                    else {
                        Spacer(Modifier.width(spacing / 4))
                    }
                }
            }

            // The background is painted in the shape before clipping and bordering. A null width
            // gives each box weight 1f so the boxes share the row equally; a fixed width leaves
            // positioning to the horizontal arrangement.
            Box(
                modifier = Modifier
                    .background(backgroundColor, shape)
                    .clip(shape)
                    .border(stroke, shape)
                    .height(height)
                    .then(if (width == null) Modifier.weight(1f) else Modifier.width(width)),
                contentAlignment = Alignment.Center,
            ) {
                val rect = remember { mutableStateOf(Rect(0.0f, 0.0f, 0.0f, 0.0f)) }
                // An entered character is shown as the placeholder text, or as "*" when secure
                val prepareCharString = if  (placeholder.count() > 0 && charString.count() > 0) {
                    // The placeholder wins over isSecure: with placeholder "•" and code "12", the
                    // first two boxes show "•" and the rest stay empty.
                    placeholder
                } else if (!isSecure || charString.count() <= 0) {
                    // An empty slot stays empty even when isSecure is true, so the masked "*"
                    // appears only for entered characters.
                    charString
                } else {
                    "*"
                }

                // A "*" gets 10dp of top padding, which moves it down inside the centered box;
                // each layout stores the cursor rectangle at offset 0 in rect.
                Text(
                    prepareCharString,
                    color = textColor,
                    onTextLayout = {
                        rect.value = it.getCursorRect(0)
                    },
                    modifier = if (prepareCharString == "*") Modifier.padding(top = 10.dp) else Modifier,
                    style = style
                )
            }
        }
    }
}

/**
 * A code input controlled by the caller: the displayed text always comes from value, so the caller
 * must pass each reported string back in for input to appear.
 */
@Composable
fun KAuthCodeTextField(
    value: String,
    onValueChange: (String) -> Unit,
    onFocusChange: (Boolean) -> Unit = {},
    modifier: Modifier = Modifier,
    textColor: Color = AppTheme.themeTextColor(),
    maxLength: Int = 6,
    height: Dp = 64.dp,
    spacing: Dp = 8.dp,
    shape: Shape = RoundedCornerShape(8.dp),
    backgroundColor: Color = colorResourceSafe(AppTheme.colors.color_layer_secondary50_skin()),
    stroke:BorderStroke = BorderStroke(0.dp, Color.Transparent),
    enabled: Boolean = true,
    style: TextStyle = TextStyle(fontSize = 36.sp, fontWeight = FontWeight.Medium),
    horizontal: Arrangement.Horizontal = Arrangement.Center,
    options: KeyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Number,
        imeAction = ImeAction.Next
    ),
    actions: KeyboardActions = KeyboardActions.Default,
    placeholderColor: Color = colorResourceSafe(AppTheme.colors.color_text_primary_skin()),
    placeholder:String = "",
    transformation: VisualTransformation = VisualTransformation.None,
    width: Dp? = null,
    isSecure: Boolean = false,
) {
    val focusManager = LocalFocusManager.current
    val borderBrush = SolidColor(placeholderColor)
    // Holds the last text sent to onValueChange and starts from the first value; later changes to
    // value do not reset it because it is remembered.
    val codeText = remember { mutableStateOf(value) }
    val isFocusedState = remember { mutableStateOf(false) }
    // Set from hasFocus, which is also true when a child holds focus, and passed to CodeText as
    // isFocused.
    val hasFocusState = remember { mutableStateOf(false) }
    val requester = remember { FocusRequester() }
    // Rebuilt from value on every recomposition with the selection at the end, so typing and
    // deleting always act at the end of the code.
    val textFieldValue = TextFieldValue(value, selection = TextRange(value.count()))
    // Input longer than maxLength is cut down; pasting "12345678" with maxLength 6 yields
    // "123456".
    BasicTextField(value = textFieldValue, onValueChange = {
        val newText = if (it.text.count() <= maxLength) {
            it.text
        } else {
            it.text.substring(0,maxLength)
        }
        if (codeText.value != newText) {
            // The callback fires only when the cut-down text differs from the last reported text.
            // A seventh digit typed after "123456" cuts back to the same string, so no callback is
            // made.
            onValueChange((newText).also { codeText.value = it })
        }
    },
        singleLine = true,
        enabled = enabled,
        keyboardOptions = options,
        keyboardActions = actions,
        cursorBrush = SolidColor(Color.Unspecified),
        decorationBox = {
            CodeText(
                code = textFieldValue.text,
                textColor = textColor,
                isFocused = hasFocusState.value,
                maxLength = maxLength,
                height = height,
                spacing = spacing,
                shape = shape,
                stroke = stroke,
                backgroundColor = backgroundColor,
                style = style,
                placeholder = placeholder,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height),
                horizontal =  horizontal,
                isSecure = isSecure,
                brush = borderBrush,
                width = width
            )
        },
        visualTransformation =  transformation,
        modifier = Modifier
            .then(modifier)
            .focusRequester(requester)
            .clickable {
                // Focus is requested only while this field is unfocused, so clicks on an already
                // focused field do nothing here.
                if (!isFocusedState.value) {
                    requester.requestFocus()
                }
            }
            .onFocusEvent { state ->
                onFocusChange(state.isFocused)
                // onFocusChange runs on every focus event, but the state is written only when the
                // value actually changes.
                if (isFocusedState.value != state.isFocused) {
                    isFocusedState.value = state.isFocused
                }

            }
            .onFocusChanged {
                // Runs only when the focus state changes, unlike onFocusEvent above.
                hasFocusState.value = it.hasFocus
            },
        )
}
