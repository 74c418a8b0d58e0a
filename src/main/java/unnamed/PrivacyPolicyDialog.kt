/*
 * Draws the consent dialog only while isShow holds true. The caller owns isShow, and nothing in
 * this file sets it, so hiding the dialog after agreeing or refusing is up to onAgree and
 * onReject. Every color comes from AppTheme's skin colors, so the card follows the current skin.
 * Two link texts and two buttons hand their taps straight to the matching callbacks, and the
 * dialog stays open while a document is shown.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.im.yxt.compose.AppTheme

/**
 * First-run consent to the user agreement and the privacy policy. It can't be dismissed by back or
 * an outside tap: the user agrees or refuses; both links open the documents.
 */
@Composable
fun PrivacyPolicyDialog(
    isShow: MutableState<Boolean>,
    appName: String,
    onAgree: () -> Unit,
    onReject: () -> Unit,
    onUserProtocol: () -> Unit,
    onPrivacyProtocol: () -> Unit,
) {
    // Returning before Dialog is what hides it; flipping isShow back to true shows it again on the
    // next composition.
    if (!isShow.value) return
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    ) {
        // The background is applied before the padding, so the 20dp inset lies inside the rounded
        // popup-colored card rather than around it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(AppTheme.colors.color_layer_popup_skin()), RoundedCornerShape(12.dp))
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title uses 17sp medium weight, set apart from the 14sp body and link texts.
            Text(
                text = "用户协议与隐私政策",
                color = Color(AppTheme.colors.color_text_skin()),
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium
            )
            // appName is interpolated into the welcome line; the bracketed document names here are
            // plain text, and only the row below takes taps.
            Text(
                text = "欢迎使用$appName！请在使用前仔细阅读《用户协议》与《隐私政策》，同意后开始使用我们的服务。",
                modifier = Modifier.padding(top = 12.dp),
                color = Color(AppTheme.colors.color_text_skin()),
                fontSize = 14.sp
            )
            // SpaceEvenly puts equal gaps around the two links, and clickable sits on each Text,
            // so only the text itself takes taps.
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                // Opens the user agreement through onUserProtocol; isShow is untouched, so the
                // dialog is still there when the user returns.
                Text(
                    text = "《用户协议》",
                    modifier = Modifier.clickable { onUserProtocol() },
                    color = Color(AppTheme.colors.color_text_skin()),
                    fontSize = 14.sp
                )
                Text(
                    text = "《隐私政策》",
                    modifier = Modifier.clickable { onPrivacyProtocol() },
                    color = Color(AppTheme.colors.color_text_skin()),
                    fontSize = 14.sp
                )
            }
            // Refuse sits on the left and agree on the right; each callback is passed as onClick
            // unchanged.
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                TextButton(onClick = onReject) {
                    Text(text = "不同意", color = Color(AppTheme.colors.color_text_skin()))
                }
                TextButton(onClick = onAgree) {
                    Text(text = "同意", color = Color(AppTheme.colors.color_text_skin()))
                }
            }
        }
    }
}
