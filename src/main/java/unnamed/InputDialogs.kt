/*
 * Builds a centered popup that asks for one line of text, with an optional title, a hint, and
 * cancel and confirm buttons. InputDialog puts InputDialogContent inside AnyPopDialog, and the
 * popup's visibility follows the caller's MutableState<Boolean>. The content keeps the typed text
 * in its own remembered state and passes it to onConfirm when the confirm area is tapped.
 * InputTextField is the private field that enforces the length cap and shows the hint over the
 * text while the text is blank. A preview composes the content alone at a landscape size.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.im.yxt.compose.AppTheme
import com.calnovo.site_config.BwConfig
import com.calnovo.site_config.SiteManager

@Composable
fun InputDialog(
    state: MutableState<Boolean> = rememberActiveClose(),
    title: String,
    hint: String,
    maxLength: Int = Int.MAX_VALUE,
    cancelText: String = "取消",
    confirmText: String = "确定",
    setLoadingOnConfirm: Boolean = true,
    textAlign: TextAlign? = null,
    preventDismiss: Boolean = false,
    confirmEnabled: Boolean = false,
    onConfirm: (String) -> Unit,
    onCancel: () -> Unit = {},
    onDismiss: () -> Unit = { }
) {
    val ctx = LocalContext.current
    // Back press and outside taps are enabled only when preventDismiss is false. The popup's
    // onDismiss lambda sets the visibility state to false before it calls the caller's onDismiss.
    AnyPopDialog(
        getModifier(),
        state.value,
        properties = PopDialogProperties(
            dismissOnBackPress = !preventDismiss,
            dismissOnClickOutside = !preventDismiss,
            layoutDirection = PopDirection.CENTER
        ),
        onDismiss = {
            state.value = false
            onDismiss()
        },
    ) {
        // The wrapper's callbacks only write the visibility state and forward the call. The typed
        // text comes from the content's own state.
        InputDialogContent(
            title,
            hint,
            maxLength,
            cancelText,
            confirmText,
            confirmEnabled,
            onConfirm = { resultString ->
                if (setLoadingOnConfirm) {
                    // On confirm, the caller's onDismiss is called directly and before onConfirm
                    // receives the text. The popup's own onDismiss lambda is not used on this
                    // path.
                    state.value = true
                }
                onDismiss()
                onConfirm(resultString)
            },
            onCancel = {
                state.value = true
                onCancel()
            }
        )
    }
}

@Composable
fun InputDialogContent(
    title: String,
    hint: String,
    maxLength: Int = Int.MAX_VALUE,
    cancelText: String = "取消",
    confirmText: String = "确定",
    confirmEnabled: Boolean = false,
    onConfirm: (String) -> Unit,
    onCancel: () -> Unit
) {
    // The text lives only in this composition. It starts empty each time the content enters
    // composition, and it leaves only through onConfirm.
    val state = remember { mutableStateOf("") }
    Column(
        modifier = (if (AppTheme.isLandscape) 318 else 270).dp.let {
            Modifier
                .requiredWidth(it)
                .wrapContentHeight()
        }.clip(RoundedCornerShape(12.dp))
            .background(colorResourceSafe(AppTheme.colors.color_layer_popup_skin())),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // An empty title drops both the title text and the 15dp spacer, so the field then sits
            // right under the top padding.
            if (title.length > 0) {
                Text(
                    title,
                    color = AppTheme.textColor,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.W400
                )
                Spacer(modifier = Modifier.height(15.dp))
            }

            // The field is 35dp high. The textColor passed here only colors the cursor, since
            // InputTextField takes the typed text's color from AppTheme.primaryTextColor.
            InputTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(35.dp),
                {
                    Text(
                        text = hint,
                        style = TextStyle(
                            color = ColorAnim(AppTheme.colors.color_text_placeholder_skin()).value,
                            fontSize = 14.sp
                        )
                    )
                },
                textSize = 14.sp,
                state = state,
                textColor = ColorAnim(AppTheme.colors.common_primary_500_skin()).value,
                maxLength = maxLength,
            )
        }

        KHorizontalDivider()

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // With an empty cancelText, the cancel box and its divider are left out, and the
            // confirm box, weighted 1f, fills the whole 50dp row. Otherwise the two boxes split
            // the row equally.
            if (cancelText.length > 0) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .clickableAntiShake(onClick = onCancel),
                    contentAlignment = Alignment.Center
                ) {
                    // confirmEnabled only picks the colors of the two labels. It does not stop
                    // either box from handling clicks.
                    Text(
                        cancelText,
                        modifier = Modifier.wrapContentHeight(),
                        color = if (confirmEnabled) unnamed.Color(AppTheme.colors.color_text_primary_skin()) else unnamed.Color(AppTheme.colors.color_text_skin()),
                        fontSize = 18.sp,
                        textAlign = TextAlign.Center,
                        fontWeight = FontWeight.Normal,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        softWrap = false
                    )
                }
                KVerticalDivider()
            }
            // Confirm sends the current text as it stands. That text may be empty or blank, since
            // nothing here checks it.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clickableAntiShake(onClick = {
                        onConfirm(state.value)
                    }),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    confirmText,
                    modifier = Modifier.wrapContentHeight(),
                    color = if (confirmEnabled) unnamed.Color(AppTheme.colors.color_text_skin()) else unnamed.Color(AppTheme.colors.color_text_error_skin()),
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Normal,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    softWrap = false
                )
            }
        }
    }
}

/**
 * Renders only the content, without the popup wrapper, so no visibility state is needed. The site
 * config is assigned a new BwConfig first.
 */
@Composable
@Preview(widthDp = 844, heightDp = 390, showBackground = true)
fun InputDialogPreview() {
    SiteManager.bwConfig = BwConfig()
    InputDialogContent(
        "温馨提示",
        "修改备注呢",
        onConfirm = { },
        onCancel = {}
    )
}

@Composable
private fun InputTextField(
    modifier: Modifier = Modifier,
    placeholder: @Composable (() -> Unit)? = null,
    textSize: TextUnit = MaterialTheme.typography.bodyMedium.fontSize,
    state: MutableState<String>,
    textColor: Color = MaterialTheme.colorScheme.primary,
    maxLength: Int = Int.MAX_VALUE,
) {
    // The value is read from the shared state on each recomposition, so the caller's
    // MutableState<String> is the only store of the text.
    val value = state.value
    BasicTextField(
        value = value,
        onValueChange = { newText ->
            if (newText.length <= maxLength) {
                state.value = newText
            }
        },
        modifier = modifier
            .background(colorResourceSafe(AppTheme.colors.color_layer_secondary50_skin()), RoundedCornerShape(28.dp))
            .fillMaxWidth(),
        textStyle = LocalTextStyle.current.copy(
            color = AppTheme.primaryTextColor,
            fontSize = textSize,
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Center
        ),
        singleLine = true,
        cursorBrush = SolidColor(textColor),
        decorationBox = @Composable { innerTextField ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 0.dp,
                        vertical = 0.dp
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // The 8dp vertical padding centers the single-line text inside the 35dp height
                // that the caller sets.
                Box(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = 8.dp),
                    contentAlignment = Alignment.Center
                ) {
                    innerTextField()
                }
                // isBlank is true for empty text and also for text made only of spaces. In both
                // cases the placeholder is drawn over what was typed.
                if (state.value.isBlank()) {
                    Row(
                        modifier = Modifier.fillMaxWidth()
                            .align(Alignment.Center),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically // 确保占位符垂直居中对齐
                    ) {
                        placeholder?.let {
                            // The provided style reaches only placeholder content that reads
                            // LocalTextStyle. A Text that passes its own TextStyle, like the hint
                            // in InputDialogContent, keeps its own color.
                            CompositionLocalProvider(
                                LocalTextStyle provides LocalTextStyle.current.copy(
                                    color = AppTheme.themeSubtleTextColor,
                                    textAlign = TextAlign.Center
                                )
                            ) {
                                it()
                            }
                        }
                    }
                }
            }
        }
    )
}
