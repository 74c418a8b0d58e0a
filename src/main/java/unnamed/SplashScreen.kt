package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.im.yxt.compose.AppTheme

/**
 * The splash route (main/site/splash_fragment): the splash image alone; nothing navigates here.
 */
@Composable
fun SplashScreen(navController: NavHostController) {
    Image(
        painter = Painter(AppTheme.mipmap.img_splash_skin()),
        contentDescription = "splash",
        modifier = Modifier.fillMaxSize(),
    )
}
