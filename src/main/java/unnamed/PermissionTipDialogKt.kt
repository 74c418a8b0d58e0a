/*
 * Shows a permission explanation pop-up aligned to the top of the screen, built from AnyPopDialog
 * with PermissionTipContent as its body. The caller's MutableState is the shared flag. Its value
 * is passed to AnyPopDialog as isActiveClose on each recomposition. The auto-dismiss timer and
 * AnyPopDialog's own dismiss callback both set the flag to false and then call onDismiss, so the
 * caller sees the same sequence whichever path closes the dialog.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.im.yxt.compose.AppTheme
import kotlinx.coroutines.delay

/**
 * 权限提示对话框的内容
 *
 * @param title 对话框标题
 * @param message 权限使用说明
 * @param horizontalPadding 水平内边距
 */
@Composable
fun PermissionTipContent(
    title: String,
    message: String,
    horizontalPadding: Dp = 16.dp
) {
    // Fills the area the dialog gives it, which is fixed by requiredHeight in PermissionTipDialog.
    // TopCenter keeps the card at the top.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = horizontalPadding),
        contentAlignment = Alignment.TopCenter
    ) {
        // The background comes after the top padding, so the 18dp gap stays unfilled and only the
        // area below it gets the rounded 8dp fill.
        Box(
            modifier = Modifier
                .padding(top = 18.dp)
                .wrapContentWidth()
                .background(colorResourceSafe(AppTheme.colors.color_layer_popup_skin()), RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.Center
        ) {
            // The padding comes before fillMaxWidth, so the text sits 15dp inside the card's side
            // edges and 20dp inside its top and bottom.
            Column(
                modifier = Modifier
                    .padding(horizontal = 15.dp, vertical = 20.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    modifier = Modifier,
                    color = AppTheme.themeTextColor(),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Start,
                )

                // The message sits 5dp below the title and uses the smaller 14sp size.
                Text(
                    text = message,
                    modifier = Modifier.padding(top = 5.dp),
                    color = AppTheme.themeTextColor(),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Start,
                )
            }
        }
    }
}

/**
 * 权限提示对话框，点击外部可关闭；autoDismiss 为 true 时在 autoDismissMillis 后自动关闭
 *
 * @param state 控制对话框显示/隐藏的状态
 * @param title 对话框标题
 * @param message 权限使用说明
 */
@Composable
fun PermissionTipDialog(
    state: MutableState<Boolean> = rememberActiveClose(),
    title: String,
    message: String,
    autoDismiss: Boolean,
    onDismiss: () -> Unit,
    autoDismissMillis: Long = 2500L,
    height: Int = 128
) {
    // The effect restarts when autoDismiss or autoDismissMillis changes, which cancels a pending
    // delay. For example, switching autoDismiss to false 1000ms into a 2500ms wait stops the
    // close. A zero or negative duration never auto-closes.
    LaunchedEffect(key1 = autoDismiss, key2 = autoDismissMillis) {
        if (autoDismiss && autoDismissMillis > 0) {
            delay(autoDismissMillis)
            // The flag is cleared before onDismiss runs, the same order the manual dismiss path
            // uses.
            state.value = false
            onDismiss()
        }
    }

    val context = LocalContext.current

    // The height is an Int taken as dp, so the default 128 becomes 128.dp. requiredHeight applies
    // it even when the parent's constraints differ.
    AnyPopDialog(
        modifier = Modifier.fillMaxWidth().requiredHeight(height.dp),
        isActiveClose = state.value,
        content = {
            PermissionTipContent(
                title = title,
                message = message
            )
        },
        properties = DialogProperties2(
            true,
            true,
            layoutDirection = DialogAlignment.TOP
        ),
        onDismiss = {
            state.value = false
            onDismiss()
        }
    )
}

@Composable
@Preview
private fun PermissionTipDialogPreview() {
    // showDialog feeds only autoDismiss. The dialog's visibility flag comes from the default
    // rememberActiveClose() state.
    var showDialog = remember { mutableStateOf(false) }
    var message = remember { mutableStateOf("调用麦克风收音，为您实现录音、语音输入、语音通话等功能。") }
    showDialog.value = true

    PermissionTipDialog(
        title = "相机权限使用说明",
        message = message.value,
        autoDismiss = showDialog.value,
        onDismiss = {
            showDialog.value = false
        },
        autoDismissMillis = 2200L
    )
}
