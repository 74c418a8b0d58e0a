/*
 * Shows a fixed-size centered popup asking the user to complete real-name verification, with one
 * button that calls back to the caller. IdentifyDialog hosts IdentifyDialogContent inside
 * AnyPopDialog and ties it to a caller-owned MutableState<Boolean>. That state is read on every
 * recomposition and cleared on dismiss. The content stacks a title and an explanation above a
 * themed tap target. A preview composable installs a site config and then renders the content on
 * its own.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.draw.clip

import com.im.yxt.compose.AppTheme
import com.calnovo.site_config.BwConfig
import com.calnovo.site_config.SiteManager

/**
 * The caller reads and writes the same state: its value is passed as isActiveClose, and the
 * dismiss handler sets it to false before running onDismiss, so the caller sees the change.
 */
@Composable
fun IdentifyDialog(
    state: MutableState<Boolean> = rememberActiveClose(),
    onIdentify: () -> Unit,
    onDismiss: () -> Unit = {},
) {
    val context = LocalContext.current

    // The popup is forced to 310x210dp with 12dp rounded corners. The content repeats the same
    // size, clip and background, so it fills the popup exactly.
    AnyPopDialog(
        modifier = Modifier
            .requiredWidth(310.dp)
            .requiredHeight(210.dp)
            .clip(
                RoundedCornerShape(12.dp)
            )
            .background(colorResourceSafe(AppTheme.colors.color_layer_popup_skin())),
        isActiveClose = state.value,
        properties = PopDialogProperties(false, false, layoutDirection = DialogPosition.CENTER),
        onDismiss = {
            state.value = false
            onDismiss()
        },
    ) {
        IdentifyDialogContent(
            onIdentify = { onIdentify() },
        )
    }
}

@Composable
fun IdentifyDialogContent(
    onIdentify: () -> Unit
) {
    // colors holds the AppTheme object itself, not a palette. The code reaches the palette through
    // colors.colors and passes the object directly to textPrimaryColor and getInverseTextColor.
    val colors = AppTheme

    // The vertical budget is fixed at 210dp. The button row takes 13 + 47 + 20 = 80dp, which
    // leaves 130dp for the text block, including its 32dp of vertical padding.
    Column(
        modifier = Modifier
            .requiredWidth(310.dp)
            .requiredHeight(210.dp)
            .wrapContentHeight()
            .clip(RoundedCornerShape(12.dp))
            .background(colorResourceSafe(colors.colors.color_layer_popup_skin())),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 15.dp, top = 20.dp, end = 15.dp, bottom = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                color = AppTheme.themeTextColor(),
                text = "实名认证提醒",
                fontSize = 20.sp,
                fontWeight = FontWeight(500)
            )

            Spacer(modifier = Modifier.height(10.dp))

            Text(
                style = TextStyle(
                    color = colorResourceSafe(colors.colors.color_text_subtle_skin()),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp,
                ),
                text = "根据国家法律法规要求，您需先进行实名认证才能使用该项 APP"
            )
        }

        // Padding is applied before the size, clip and click modifiers. The 13dp and 20dp margins
        // therefore sit outside the clickable area, which is only the rounded 280x47dp box.
        Box(
            modifier = Modifier
                .padding(start = 0.dp, top = 13.dp, end = 0.dp, bottom = 20.dp)
                .align(Alignment.CenterHorizontally)
                .width(280.dp)
                .height(47.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(
                    textPrimaryColor(colors)
                )
                .clickableAntiShake(onClick = onIdentify),
            contentAlignment = Alignment.Center
        ) {
            // A single line with ellipsis keeps a long label from growing past the 47dp button
            // height.
            Text(
                modifier = Modifier
                    .wrapContentHeight(),
                text = "去实名认证",
                fontWeight = FontWeight.Normal,
                fontSize = 17.sp,
                textAlign = TextAlign.Center,
                color = getInverseTextColor(colors),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

@Preview(
    backgroundColor = 0x0,
    showBackground = true,
    widthDp = 420,
    heightDp = 1280,
)
@Composable
fun IdentifyDialogPreview() {
    // Assigns a new default BwConfig to the global SiteManager.bwConfig on each preview
    // composition, before the content reads theme colors.
    SiteManager.bwConfig = BwConfig()
    IdentifyDialogContent({})
}
