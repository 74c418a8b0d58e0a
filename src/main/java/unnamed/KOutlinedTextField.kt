/*
 * Builds an outlined text field from BasicTextField wrapped in material3's outlined DecorationBox
 * and Container, so the inner padding and border width come from parameters. BasicTextField does
 * not read TextFieldColors, so the text and cursor colours are resolved here from enabled, isError
 * and focus. One interactionSource is shared by the text field, the decoration and the container.
 * The focus the field reports therefore drives the label, the border and the text colour together.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * An outlined text field whose inner padding and border width the caller sets (material3's
 * OutlinedTextField fixes them): a BasicTextField in the outlined decoration. Single line by
 * default, 12dp padding and a 1dp border. Written from KOutlinedTextField_IZa158g in
 * KTextFields.java, which stays out of the build.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun KOutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = LocalTextStyle.current,
    placeholder: (@Composable () -> Unit)? = null,
    label: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    prefix: (@Composable () -> Unit)? = null,
    suffix: (@Composable () -> Unit)? = null,
    supportingText: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = true,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = OutlinedTextFieldDefaults.shape,
    colors: TextFieldColors = OutlinedTextFieldDefaults.colors(),
    contentPadding: PaddingValues = PaddingValues(12.dp),
    borderThickness: Dp = 1.dp,
) {
    // Focus is read as State from the shared interactionSource, so a focus change recomposes with
    // the other text colour.
    val focused by interactionSource.collectIsFocusedAsState()
    // A colour set in textStyle always wins; only Color.Unspecified falls through to the state
    // colours below.
    val textColor = textStyle.color.takeOrElse {
        // Checked in order: disabled beats error and error beats focus, so a disabled field with
        // isError true gets disabledTextColor.
        when {
            !enabled -> colors.disabledTextColor
            isError -> colors.errorTextColor
            focused -> colors.focusedTextColor
            else -> colors.unfocusedTextColor
        }
    }
    // The style is merged with the resolved colour so the text draws in it, and the cursor
    // switches to errorCursorColor when isError is true. The trailing lambda gets innerTextField,
    // the editable text. DecorationBox places it among the label, placeholder, icons and
    // supporting text, with contentPadding around it. borderThickness is passed as both the
    // focused and the unfocused width, so focusing never changes the border's width.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        textStyle = textStyle.merge(TextStyle(color = textColor)),
        cursorBrush = SolidColor(if (isError) colors.errorCursorColor else colors.cursorColor),
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        interactionSource = interactionSource,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
    ) { innerTextField ->
        OutlinedTextFieldDefaults.DecorationBox(
            value = value,
            innerTextField = innerTextField,
            enabled = enabled,
            singleLine = singleLine,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            isError = isError,
            label = label,
            placeholder = placeholder,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            prefix = prefix,
            suffix = suffix,
            supportingText = supportingText,
            colors = colors,
            contentPadding = contentPadding,
            container = {
                OutlinedTextFieldDefaults.Container(
                    enabled = enabled,
                    isError = isError,
                    interactionSource = interactionSource,
                    colors = colors,
                    shape = shape,
                    focusedBorderThickness = borderThickness,
                    unfocusedBorderThickness = borderThickness,
                )
            },
        )
    }
}
