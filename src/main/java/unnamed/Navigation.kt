package unnamed

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.im.yxt.router.register.registerDialogRouter
import com.im.yxt.router.register.registerStartRouter

/**
 * The app's one NavHost: every full-screen and dialog destination, starting at [route]. The
 * controller is kept in [NavHolder] for programmatic navigation (MainNavigator and the view models).
 */
@Composable
fun Navigation(route: String, extras: Bundle?) {
    val navController = rememberNavController()
    SideEffect { NavHolder.navController = navController }
    NavHost(navController = navController, startDestination = route) {
        registerStartRouter(this, navController)
        registerDialogRouter(this, navController)
    }
}
