/*
 * Shows a fixed-size modal prompt saying push notifications are off, with buttons to refuse or
 * accept. MessagePushTipDialog wraps MessagePushTipDialogContent in AnyPopDialog and ties its
 * visibility to the caller's MutableState. Only the dismiss path writes that state here: it sets
 * it to false and then calls onDismissAction. The content passes its two button taps to onConfirm
 * and onCancelAction without touching the state, so closing the dialog after either button is left
 * to those callbacks. The preview renders the content alone, with no-op callbacks.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.im.yxt.compose.AppTheme
import com.calnovo.site_config.BwConfig
import com.calnovo.site_config.SiteManager

/**
 * Callers control visibility through showDialogState, which defaults to rememberActiveClose().
 * Both optional callbacks default to shared do-nothing objects rather than new lambdas.
 */
@Composable
fun MessagePushTipDialog(
    showDialogState: MutableState<Boolean> = rememberActiveClose(),
    onConfirm: () -> Unit,
    onCancelAction: () -> Unit = NoOpAction,
    onDismissAction: () -> Unit = NoOpDismissAction,
) {
    val context = LocalContext.current
    // isActiveClose is read from showDialogState.value on each recomposition. The onDismiss
    // handler resets the state before calling onDismissAction, so the state is already false when
    // that callback runs.
    AnyPopDialog(
        modifier = Modifier.requiredWidth(310.dp),
        isActiveClose = showDialogState.value,
        properties = DialogProperties2(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            layoutDirection = DialogAlignment.CENTER
        ),
        onDismiss = {
            showDialogState.value = false
            onDismissAction()
        }
    ) {
        MessagePushTipDialogContent(
            onConfirm = { onConfirm() },
            onCancelAction = { onCancelAction() }
        )
    }
}

@Composable
fun MessagePushTipDialogContent(
    onConfirm: () -> Unit,
    onCancelAction: () -> Unit = NoOpContentAction,
) {
    // The outer Box stacks the card and the illustration. The card is pushed down by its 50dp top
    // padding, and the Image, declared after it, is pinned to the top centre and draws over it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.Center
    ) {
        // requiredWidth and requiredHeight override incoming constraints, so the card stays 310 by
        // 290dp even when the parent offers less space. The title, the prompt and the two buttons
        // must all fit inside that fixed area.
        Column(
            modifier = Modifier
                .padding(top = 50.dp)
                .requiredWidth(310.dp)
                .requiredHeight(290.dp)
                .roundClip(12f)
                .background(colorResourceSafe(AppTheme.colors.color_layer_popup_skin())),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The 70dp top padding keeps the title clear of the illustration. The image ends
                // 115dp below the Box top, while the title starts 50 + 20 + 70 = 140dp down, which
                // leaves a 25dp gap.
                Text(
                    text = "您的消息推送暂未开启",
                    color = AppTheme.themeTextColor(),
                    fontWeight = FontWeight.W500,
                    fontSize = 17.sp,
                    modifier = Modifier.padding(top = 70.dp)
                )

                Text(
                    text = "开启后可实时接收好友消息、群聊动态与重要通知，不错过每一次互动～",
                    color = colorResourceSafe(AppTheme.colors.color_text_weak_skin()),
                    fontSize = 14.sp,
                    modifier = Modifier.padding(top = 10.dp)
                )

                // The call to action is split into three Text pieces in one Row so that the
                // bracketed settings path can use the primary colour while the words around it
                // keep the weak colour.
                Row(
                    modifier = Modifier
                        .padding(top = 0.dp)
                        .align(Alignment.Start),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = "前往",
                        color = colorResourceSafe(AppTheme.colors.color_text_weak_skin()),
                        fontSize = 14.sp,
                        modifier = Modifier.padding(top = 0.dp)
                    )
                    Text(
                        text = "【设置 - 通知管理】",
                        color = colorResourceSafe(AppTheme.colors.color_text_primary_skin()),
                        fontSize = 14.sp,
                        modifier = Modifier
                            .padding(top = 0.dp)
                            .clickableAntiShake { }
                    )
                    Text(
                        text = "一键开启吧！",
                        color = colorResourceSafe(AppTheme.colors.color_text_weak_skin()),
                        fontSize = 14.sp,
                        modifier = Modifier.padding(top = 0.dp)
                    )
                }
            }

            // The two weight(1f) boxes split the row evenly. The card is 310dp wide and the row
            // has 15dp padding on each side, which leaves 280dp. Each slot is therefore 140dp, and
            // the 10dp inner paddings leave a 20dp gap between the buttons.
            Row(
                modifier = Modifier
                    .padding(start = 15.dp, end = 15.dp, top = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The refuse button has a 1dp outline in the primary colour with 8dp corners, and
                // a tap calls onCancelAction.
                Box(
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .fillMaxWidth()
                        .height(47.dp)
                        .weight(1f)
                        .border(
                            width = 1.dp,
                            color = AppTheme.textPrimaryColor,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .clickableAntiShake {
                            onCancelAction()
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "拒绝",
                        color = AppTheme.textPrimaryColor,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.wrapContentHeight(),
                    )
                }

                // The accept button is filled with the primary colour, so its label uses the
                // inverse text colour for contrast. A tap calls onConfirm.
                Box(
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .fillMaxWidth()
                        .height(47.dp)
                        .weight(1f)
                        .roundedBackground(8f, AppTheme.textPrimaryColor)
                        .clickableAntiShake {
                            onConfirm()
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "好的",
                        color = AppTheme.getInverseTextColor(),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.wrapContentHeight(),
                    )
                }
            }
        }
        // The illustration is 121 by 115dp and overlaps the top of the card by 115 - 50 = 65dp.
        Image(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .width(121.dp)
                .height(115.dp),
            painter = AppTheme.mipmap.icon_main_message_tip_push_skin().Painter(),
            contentDescription = "title"
        )
    }
}

/**
 * The preview renders only the content, not the dialog wrapper, on a 420 by 1280dp canvas.
 * SiteManager.bwConfig is assigned a new BwConfig before the content is composed.
 */
@Preview(widthDp = 420, heightDp = 1280, showBackground = true)
@Composable
fun MessagePushTipDialogPreview() {
    SiteManager.bwConfig = BwConfig()
    MessagePushTipDialogContent(
        onConfirm = PreviewConfirmAction,
        onCancelAction = PreviewCancelAction
    )
}
