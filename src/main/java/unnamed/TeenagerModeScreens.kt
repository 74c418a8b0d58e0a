/*
 * Shows the teenager mode popup: a title, a usage notice and two tappable rows, one to turn the
 * mode off and one to enter a password and continue. TeenagerModeDialog places TeenagerModeContent
 * inside AnyPopDialog and is driven by the caller's showDialog state. On dismissal it sets that
 * state to false. TeenagerModeContent holds no state of its own and only passes taps on to the
 * callbacks it is given. The preview assigns SiteManager.bwConfig before it renders the content.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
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
 * 青少年模式弹窗
 */
@Composable
fun TeenagerModeDialog(
    showDialog: MutableState<Boolean> = rememberActiveClose(),
    onCloseMode: () -> Unit,
    onInputPwdContinue: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    val context = LocalContext.current
    // showDialog.value is read during composition, so the dialog recomposes when the caller
    // changes it. In onDismiss the state is set to false before the caller's onDismiss runs, so
    // the caller already sees the dialog as closed.
    AnyPopDialog(
        isActiveClose = showDialog.value,
        modifier = Modifier
            .requiredWidth(310.dp)
            .requiredHeight(219.dp)
            .background(colorResourceSafe(AppTheme.colors.color_layer_popup_skin()), RoundedCornerShape(12.dp)),
        properties = DialogProperties2(false, false, layoutDirection = DialogPosition.CENTER),
        onDismiss = {
            showDialog.value = false
            onDismiss()
        }
    ) {
        // The two row actions only call the caller's lambdas and do not touch showDialog. The
        // caller decides whether tapping a row also closes the dialog.
        TeenagerModeContent(
            onCloseMode = { onCloseMode() },
            onInputPwdContinue = { onInputPwdContinue() }
        )
    }
}

/**
 * 青少年模式内容
 */
@Composable
fun TeenagerModeContent(
    onCloseMode: () -> Unit,
    onInputPwdContinue: () -> Unit
) {
    // The size matches the dialog's 310×219 dp. The two 50 dp rows and their two 1 dp dividers use
    // 102 dp, which leaves 117 dp for the notice block and its 20 dp top and 12 dp bottom padding.
    // Clipping comes before the background, so the background is drawn with the rounded corners.
    Column(
        modifier = Modifier
            .requiredWidth(310.dp)
            .requiredHeight(219.dp)
            .wrapContentHeight()
            .clip(RoundedCornerShape(12.dp))
            .background(colorResourceSafe(AppTheme.colors.color_layer_popup_skin())),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // ========== 开启提示 ==========
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // "青少年模式" means "teenager mode". It is centred by the parent column's
            // CenterHorizontally alignment.
            Text(
                "青少年模式",
                color = AppTheme.textColor,
                fontSize = 22.sp,
                fontWeight = FontWeight.W500
            )
            
            Spacer(Modifier.height(10.dp))
            
            // The "\n" splits the notice into two centred lines, each 20 sp high. The 40 minute
            // figure is part of the literal string and is not computed here.
            Text(
                "您已开启青少年模式 \n 今日您已累计使用40分钟",
                style = TextStyle(
                    color = colorResourceSafe(AppTheme.colors.color_text_subtle_skin()),
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp
                )
            )
        }
        
        // This divider separates the notice block from the first action row.
        HorizontalDivider(
            thickness = 1.dp,
            color = colorResourceSafe(AppTheme.colors.color_border_divide_skin())
        )
        
        // ========== 关闭青少年模式 ==========
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .clickableAntiShake(onClick = onCloseMode),
            contentAlignment = Alignment.Center
        ) {
            // maxLines 1 with an ellipsis keeps a longer label from growing past the row's fixed
            // 50 dp height.
            Text(
                "关闭青少年模式",
                modifier = Modifier.wrapContentHeight(),
                color = AppTheme.textColor,
                fontSize = 18.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        
        HorizontalDivider(
            thickness = 1.dp,
            color = colorResourceSafe(AppTheme.colors.color_border_divide_skin())
        )
        
        // ========== 输入密码继续使用 ==========
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .clickableAntiShake(onClick = onInputPwdContinue),
            contentAlignment = Alignment.Center
        ) {
            // This label uses the primary text colour, while the close row uses
            // AppTheme.textColor, so the two actions look different.
            Text(
                "输入密码继续使用",
                modifier = Modifier.wrapContentHeight(),
                color = colorResourceSafe(AppTheme.colors.color_text_primary_skin()),
                fontSize = 18.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

// ==================== Preview ====================

@Preview(showBackground = true, widthDp = 420, heightDp = 1280)
@Composable
fun TeenagerModePreview() {
    SiteManager.bwConfig = BwConfig()
    // The preview uses empty callbacks and renders only the content, without the dialog wrapper.
    TeenagerModeContent(
        onCloseMode = {},
        onInputPwdContinue = {}
    )
}
