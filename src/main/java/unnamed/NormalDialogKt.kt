/*
 * Builds a generic confirm/cancel dialog in Compose. NormalDialog wraps NormalDialogContent in
 * AnyPopDialog and passes state.value to it. It wires the dismiss, confirm and cancel callbacks so
 * that each one also writes that state. NormalDialogContent draws the card itself: an optional
 * title, a body chosen by the runtime type of content, a divider, and a row of one or two buttons.
 * getModifier gives the outer size and rounded background, which follow the same width rule as the
 * card, and rememberActiveClose supplies the default state, which starts at false.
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.im.yxt.compose.AppTheme
import com.calnovo.site_config.BwConfig
import com.calnovo.site_config.SiteManager

/*
* 通用的对话框
* */
@Composable
fun<T> NormalDialog(
    state:MutableState<Boolean> = rememberActiveClose(),
    title: String,
    content: T,
    cancelText: String = "取消",
    confirmText: String = "确定",
    closeOnConfirm:Boolean = true,
    align:TextAlign? = null,
    persistent:Boolean = false,
    highlighted:Boolean = false,
    onConfirm: () -> Unit,
    onCancel: () -> Unit = {},
    onDismiss:() -> Unit = {},
){
    val context = LocalContext.current
    // Back press and taps outside can dismiss the dialog only when persistent is false; a
    // dismissal clears state before it runs the caller's onDismiss.
    AnyPopDialog(
        getModifier(),
        state.value,
        properties = DqDialogProperties(
            dismissOnBackPress = !persistent,
            dismissOnClickOutside = !persistent,
            layoutDirection = DialogDirection.CENTER
        ),
        onDismiss = {state.value = false; onDismiss() }
    ) {
        // Confirm runs onDismiss before onConfirm, so a caller's dismiss handler also fires on
        // confirm; confirm writes state only when closeOnConfirm is true, while cancel always
        // writes it before calling onCancel.
        NormalDialogContent(
            title = title,
            content = content,
            cancelText = cancelText,
            confirmText = confirmText,
            highlighted = highlighted,
            align = align,
            onConfirm = {
                if (closeOnConfirm) {
                    state.value = true
                }
                onDismiss()
                onConfirm()
            },
            onCancel = {
                state.value = true
                onCancel()
            }
        )
    }
}
/**
 * Draws the dialog card with no popup behaviour, so it can be shown or previewed on its own; the
 * runtime type of content decides how the body is drawn.
 */
@Composable
fun<T> NormalDialogContent(
    title: String,
    content: T,
    cancelText: String = "取消",
    confirmText: String = "确定",
    highlighted:Boolean = false,
    align:TextAlign? = null,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
){
    // The width is fixed by orientation, 318dp in landscape and 270dp otherwise, the same values
    // getModifier uses, so the card and the popup box share one width.
    Column(
        modifier = Modifier
            .requiredWidth(if (AppTheme.isLandscape) 318.dp else 270.dp)
            .wrapContentHeight()
            .clipRounded(12f)
            .background(colorResourceSafe(AppTheme.colors.color_layer_popup_skin())),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 18.dp, top = 20.dp, end = 18.dp, bottom = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            // An empty title removes both the title text and its 10dp spacer, so the body starts
            // right under the top padding.
            if(title.isNotEmpty()){
                Text(
                    text = title,
                    color = AppTheme.themeTextColor(),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.W600
                )
                Spacer(modifier = Modifier.height(10.dp))
            }
            // Only String and AnnotatedString bodies are drawn; any other type leaves the body
            // empty but keeps the trailing spacer. Plain strings default to centered theme text,
            // annotated strings to start-aligned subtle text, and align overrides either default.
            when(content){
                is String ->{
                    Text(
                        text = content,
                        style = TextStyle(
                            color = AppTheme.themeTextColor(),
                            fontSize = 14.sp,
                            textAlign = align ?: TextAlign.Center,
                            lineHeight = 20.sp
                        )
                    )
                }
                is AnnotatedString ->{
                    Text(
                        text = content,
                        style = TextStyle(
                            color = colorResourceSafe(AppTheme.colors.color_text_subtle_skin()),
                            fontSize = 14.sp,
                            textAlign = align ?: TextAlign.Start,
                            lineHeight = 20.sp
                        )
                    )
                }
            }
            Spacer(modifier = Modifier.height(10.dp))
        }
        KHorizontalDivider()
        // The button row is 50dp high, and each button takes weight 1f, so when both are present
        // they split the width left after the vertical divider equally.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ){
            // An empty cancelText drops the cancel button together with its divider, which leaves
            // confirm as the only weighted child, so it spans the whole row.
            if(cancelText.isNotEmpty()){
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .clickableAntiShake {onCancel() },
                    contentAlignment = Alignment.Center
                ){
                    // highlighted swaps the emphasis: when it is set, cancel uses the primary
                    // color and confirm the normal text color; otherwise cancel uses normal text
                    // and confirm the error color.
                    Text(
                        modifier = Modifier.wrapContentHeight(),
                        text = cancelText,
                        color = if (highlighted) AppTheme.colors.color_text_primary_skin().Color() else AppTheme.colors.color_text_skin().Color(),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                KVerticalDivider()
            }
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clickableAntiShake { onConfirm() },
                contentAlignment = Alignment.Center
            ){
                // Long labels are cut to one line with an ellipsis, the same as on the cancel
                // button.
                Text(
                    modifier = Modifier.wrapContentHeight(),
                    text = confirmText,
                    color = if (highlighted) AppTheme.colors.color_text_skin().Color() else AppTheme.colors.color_text_error_skin().Color(),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * Renders only the card, with the default button texts and a two-line String body, after assigning
 * a new BwConfig to SiteManager.
 */
@Preview(showBackground = true,heightDp = 390, widthDp = 844)
@Composable
fun NormalDialogPreview(){
    SiteManager.bwConfig = BwConfig()
    NormalDialogContent(
        title = "温馨提示",
        content = "账号注销后，将会删除账号的全部数据\n无法找回，请谨慎操作",
        onConfirm = {},
        onCancel = {}
    )
}
/**
 * Gives the popup a size and a rounded 12f background that repeat the card's width rule, so the
 * popup and the card share one footprint.
 */
@Composable
fun getModifier(): Modifier {
    val context = LocalContext.current
    return Modifier
        .requiredWidth(if (AppTheme.isLandscape) 318.dp else 270.dp)
        .wrapContentHeight()
        .clipBackground(12f, colorResourceSafe(AppTheme.colors.color_layer_popup_skin()))
}
/**
 * Remembered across recompositions and starts at false; as NormalDialog's default state it lets
 * callers leave out a state holder, and then only the dialog's own callbacks write it.
 */
@Composable
fun rememberActiveClose() = remember { mutableStateOf(false) }
