/*
 * Shows a fixed-size popup that asks the user to confirm joining a topic, noting that a group chat
 * forms automatically once the topic is full, with a "remember my choice, don't prompt again"
 * checkbox. ContractJoinTipDialog wraps the private content composable in AnyPopDialog and links
 * its visibility to a caller-supplied Boolean state. The content keeps the checkbox flag locally
 * and passes it out only through onConfirm. Neither button writes to the visibility state, so the
 * caller's callbacks decide whether the dialog closes.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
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

/**
 * The state parameter drives isActiveClose. The wrapper's onDismiss sets it to false before
 * calling the caller's onDismiss, so that callback always sees the state already cleared.
 */
@Composable
fun ContractJoinTipDialog(
    state: MutableState<Boolean> = rememberActiveClose(),
    onConfirm: (check: Boolean) -> Unit,
    onCancel: () -> Unit,
    onDismiss: () -> Unit = {}
) {
    val context = LocalContext.current
    // Reading through the delegate makes this composable recompose when state.value changes, so
    // AnyPopDialog gets the current flag.
    val dialogState by state
    // The 310x257dp size matches the content Box. DialogProperties2 is built with both dismiss
    // flags set to false, so the buttons' callbacks and the state are the intended ways to leave.
    AnyPopDialog(
        modifier = Modifier
            .requiredWidth(310.dp)
            .requiredHeight(257.dp),
        isActiveClose = dialogState,
        properties = DialogProperties2(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            layoutDirection = DialogAlignment.CENTER,
        ),
        onDismiss = {
            state.value = false
            onDismiss()
        },
    ) {
        // Only the button callbacks are forwarded. The checkbox value reaches the caller solely as
        // the argument to onConfirm.
        ContractJoinTipDialogContent(onConfirm, onCancel)
    }
}

@Composable
private fun ContractJoinTipDialogContent(
    onConfirm: (check: Boolean) -> Unit,
    onCancel: () -> Unit
) {

    // Starts unchecked each time the content enters composition. It is not saved anywhere here, so
    // a remembered choice must be stored by the onConfirm handler.
    var checked by remember { mutableStateOf(false) }

    // The outer Box holds the card and the notify icon as siblings. The icon is drawn later, so it
    // paints over the card.
    Box(
        modifier = Modifier
            .requiredWidth(310.dp)
            .requiredHeight(257.dp)
    ) {
        // The 20dp top padding lowers the card's top edge so the 57dp icon sticks out above it.
        // The five evenly spaced gradient stops put the light blue only at the top, and it fades
        // to white across the first quarter of the card's height.
        Column(
            modifier = Modifier
                .padding(top = 20.dp)
                .clipRounded(10f)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color(0xFFDAE5FE),
                            Color(0xFFFFFFFF),
                            Color(0xFFFFFFFF),
                            Color(0xFFFFFFFF),
                            Color(0xFFFFFFFF),
                        )
                    )
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The 40dp top padding places the title at 20 + 40 = 60dp from the Box top, just below
            // the icon's 57dp bottom edge, so the title is not covered.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 23.dp, top = 40.dp, end = 23.dp, bottom = 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                // Title reads "Kind reminder".
                Text(
                    text = "温馨提示",
                    color = AppTheme.themeTextColor(),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.W500,
                )
                Spacer(Modifier.height(10.dp))
                // Body says that once the topic's participant count is full, a group chat is
                // created automatically, and asks the user to confirm joining.
                Text(
                    text = "当参与话题的人数满后，会自动组建群聊 请确认是否参与话题",
                    style = TextStyle(
                        color = colorResourceSafe(AppTheme.colors.color_text_subtle_skin()),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 20.sp
                    )
                )
                Row(
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // Only the 18dp icon is clickable, not the label beside it. Each tap toggles
                    // checked, which swaps the selected and normal images.
                    Image(
                        painter = if (checked) {
                            Painter(AppTheme.mipmap.icon_contract_join_tip_sel_skin())
                        } else {
                            Painter(AppTheme.mipmap.icon_contract_join_tip_nor_skin())
                        },
                        contentDescription = "",
                        modifier = Modifier
                            .padding(top = 2.dp)
                            .size(18.dp)
                            .clickableAntiShake {
                                checked = !checked
                            }
                    )

                    Text(
                        text = "记住我的选择 不再提示",
                        modifier = Modifier.padding(start = 4.dp),
                        color = AppTheme.themeTextColor(),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W500
                    )
                }
            }

            // The buttons share 310 − 2×23 = 264dp of width. After the 11dp gap, each weight(1f)
            // box is 126.5dp wide and 37dp tall.
            Row(
                modifier = Modifier
                    .padding(top = 14.dp, bottom = 20.dp)
                    .padding(horizontal = 23.dp)
                    .fillMaxWidth()
                    .height(37.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Outlined "let me think again" button. It only calls onCancel and does not report
                // the checkbox value.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .border(
                            width = 1.dp,
                            color = AppTheme.textPrimaryColor(),
                            shape = RoundedCornerShape(6.dp) // 圆角：可自由调整
                        )
                        .clickableAntiShake { onCancel() },
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = "我再想想",
                        modifier = Modifier.wrapContentHeight(),
                        color = AppTheme.textPrimaryColor(),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                Spacer(modifier = Modifier.width(11.dp))
                // Filled confirm button, using the same primary colour that the cancel button uses
                // for its outline.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .clipBackground(6f, AppTheme.textPrimaryColor())
                        .clickableAntiShake {
                            // Reports whether "remember my choice" was ticked at the moment of the
                            // tap.
                            onConfirm(checked)
                        },
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = "确认",
                        modifier = Modifier.wrapContentHeight(),
                        color = AppTheme.inverseTextColor(),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
        // Centered at the top of the Box, this icon spans 0 to 57dp and overlaps the card, which
        // begins at 20dp.
        Image(
            painter = Painter(AppTheme.mipmap.icon_contract_notify_skin()),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.TopCenter)
                .size(57.dp)
        )
    }
}

@Preview(widthDp = 420, heightDp = 1280, showBackground = true)
@Composable
private fun ContractJoinTipDialogPreview() {
    // Assigns a fresh BwConfig to SiteManager before composing. The preview then renders only the
    // content, without the AnyPopDialog wrapper or the visibility state.
    SiteManager.bwConfig = BwConfig()
    ContractJoinTipDialogContent({}, {})
}
