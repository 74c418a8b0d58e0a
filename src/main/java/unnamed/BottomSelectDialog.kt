/*
 * Shows a dialog anchored to the bottom of the screen, with a cancel and confirm row above the
 * caller's content. NormalBottomDialog wraps AnyPopDialog. It passes the shared MutableState to
 * AnyPopDialog as isActiveClose, and it wraps the caller's callbacks so each one writes that state
 * before it runs. NormalBottomDialogContent only lays out the row and the content, and it never
 * touches the state. The two previews render that layout alone, once with button texts and once
 * without.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.im.yxt.compose.AppTheme

/**
 * 底部弹出 Dialog ，封装了确认，取消，支持修改roundedTop圆角
 */
@Composable
fun NormalBottomDialog(
    state: MutableState<Boolean> = rememberActiveClose(),
    roundedTop: Boolean = false,
    content: @Composable () -> Unit,
    cancelText: String = "取消",
    confirmText: String = "确定",
    keepOpenOnConfirm: Boolean = true,
    cancelable: Boolean = true,
    fullScreen: Boolean = false,
    onConfirm: () -> Unit,
    onCancel: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    // Only the top corners get the radius and the bottom corners stay square, so roundedTop=true
    // gives the shape (20dp, 20dp, 0dp, 0dp). NormalBottomDialogContent computes the same value
    // again for its clip and for its button row.
    val roundedTopDp = if (roundedTop) 20.dp else 0.dp
    // The state is read here as isActiveClose, and cancelable is passed as both of the first two
    // arguments of the properties. On dismiss the state is set back to false before the caller's
    // onDismiss runs.
    AnyPopDialog(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .navigationBarsPadding()
            .background(
                colorResourceSafe(AppTheme.colors.color_background_skin()),
                RoundedCornerShape(roundedTopDp, roundedTopDp, 0.dp, 0.dp)
            ),
        isActiveClose = state.value,
        properties = AnyPopDialogProperties(cancelable, cancelable, layoutDirection = DialogDirection.BOTTOM),
        onDismiss = {
            state.value = false
            onDismiss()
        }
    ) {
        // Both wrappers write the state before they call the caller. Cancel always sets the state
        // to true. Confirm sets it to true only when keepOpenOnConfirm is true. When
        // keepOpenOnConfirm is false, confirming leaves the state unchanged and just runs
        // onConfirm.
        NormalBottomDialogContent(
            onConfirm = {
                if (keepOpenOnConfirm) {
                    state.value = true
                }
                onConfirm()
            },
            onCancel = {
                state.value = true
                onCancel()
            },
            roundedTop = roundedTop,
            content = content,
            cancelText = cancelText,
            confirmText = confirmText,
        )
    }
}

/**
 * 底部弹出 Dialog ，封装了确认，取消，支持修改roundedTop圆角
 */
@Composable
private fun NormalBottomDialogContent(
    roundedTop: Boolean = false,
    cancelText: String = "取消",
    confirmText: String = "确定",
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    content: @Composable () -> Unit,
) {
    // This must equal the radius in NormalBottomDialog, so that the clip lines up with the
    // dialog's rounded background.
    val roundedTopDp = if (roundedTop) 20.dp else 0.dp
    Box {
        // Children are stacked from top to bottom, so the button row, when it is shown, sits above
        // the caller's content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .wrapContentHeight()
                .clip(RoundedCornerShape(roundedTopDp, roundedTopDp, 0.dp, 0.dp))
        ) {
            val layerColor = AppTheme.colors.color_layer_secondary10_skin()
            // One non-empty text is enough to keep the row. For example, cancelText "" with
            // confirmText "确定" still gives a 44dp row.
            val buttonHeight = if (cancelText.isEmpty() && confirmText.isEmpty()) 0.dp else 44.dp
            // The button row is hidden when both button texts are empty
            if (buttonHeight != 0.dp) {
                // The row's background uses the same top-only rounding as the column clip.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(buttonHeight)
                        .background(
                            colorResourceSafe(layerColor),
                            RoundedCornerShape(roundedTopDp, roundedTopDp, 0.dp, 0.dp)
                        ),
                ) {
                    // In landscape the cancel inset widens to 47dp. In portrait both buttons use
                    // 14dp.
                    val cancelPadding = if (AppTheme.isLandscape) 47.dp else 14.dp
                    Text(
                        text = cancelText,
                        modifier = Modifier
                            .padding(horizontal = cancelPadding, vertical = 11.dp)
                            .wrapContentSize(Alignment.TopStart)
                            .clickable {
                                // This calls the wrapped onCancel, which in NormalBottomDialog
                                // sets the state to true first.
                                onCancel()
                            },
                        color = colorResourceSafe(
                            AppTheme.colors.color_text_primary_skin()
                        ),
                        fontSize = 16.sp
                    )
                    // The spacer takes all the remaining width, which pushes the confirm text to
                    // the end of the row.
                    Spacer(modifier = Modifier.weight(1f))
                    // In landscape the confirm inset is 28dp, which differs from the cancel inset
                    // of 47dp.
                    val confirmPadding = if (AppTheme.isLandscape) 28.dp else 14.dp
                    Text(
                        text = confirmText,
                        modifier = Modifier
                            .padding(horizontal = confirmPadding, vertical = 11.dp)
                            .wrapContentSize(Alignment.TopEnd)
                            .clickable {
                                onConfirm()
                            },
                        color = colorResourceSafe(AppTheme.colors.color_text_primary_skin()),
                        fontSize = 16.sp
                    )
                }
            }
            // The caller's content is drawn after the row, below it in the column.
            content()
        }
    }
}

@Preview
@Composable
private fun NormalBottomDialogPreview() {
    // This renders the layout directly without AnyPopDialog, so none of the state handling runs in
    // the preview.
    NormalBottomDialogContent(
        roundedTop = true,
        onConfirm = {},
        onCancel = {},
        content = {
            Spacer(modifier = Modifier.height(200.dp))
        },
    )
}

@Preview
@Composable
private fun NormalBottomDialogPreview2() {
    // With both texts empty, buttonHeight is 0dp, so this preview shows only the 200dp spacer.
    NormalBottomDialogContent(
        roundedTop = true,
        cancelText = "",
        confirmText = "",
        onConfirm = {},
        onCancel = {},
        content = {
            Spacer(modifier = Modifier.height(200.dp))
        },
    )
}
