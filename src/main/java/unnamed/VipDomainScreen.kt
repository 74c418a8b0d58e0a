/*
 * Draws a rounded popup card with the current server URL and a close button; closing pops the back
 * stack, which removes this dialog route.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.calnovo.site_config.SiteManager
import com.im.yxt.compose.AppTheme

/**
 * The VIP domain dialog route (main/site/vip_domain_dialog): shows the server address in use.
 */
@Composable
fun VipDomainScreen(navController: NavHostController) {
    // background comes before padding, so the 20dp inset lies inside the coloured, rounded area.
    Column(
        modifier = Modifier
            .background(Color(AppTheme.colors.color_layer_popup_skin()), RoundedCornerShape(12.dp))
            .padding(20.dp)
    ) {
        // A config without a server shows an empty line.
        Text(text = SiteManager.bwConfig.server?.url ?: "", color = Color(AppTheme.colors.color_text_skin()))
        TextButton(onClick = { navController.popBackStack() }) {
            Text(text = "关闭", color = Color(AppTheme.colors.color_text_skin()))
        }
    }
}
