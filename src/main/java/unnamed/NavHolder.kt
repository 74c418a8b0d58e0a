package unnamed

import android.app.Activity
import androidx.navigation.NavHostController
import java.lang.ref.WeakReference

/**
 * Holds the NavHostController of the app's one NavHost (set by [Navigation]) and the activity that
 * shows it, so view models and actions can navigate without being handed the controller.
 */
object NavHolder {

    @get:JvmName("navControllerValue")
    var navController: NavHostController? = null

    var activityRef: WeakReference<Activity>? = null

    fun navController(): NavHostController? = navController

    @JvmStatic
    fun getNavController(): NavHostController? = navController

    @JvmStatic
    fun getController(): NavHostController? = navController

    fun currentNavController(): NavHostController? = navController

    fun currentController(): NavHostController? = navController

    fun current(): NavHostController? = navController

    fun controller(): NavHostController? = navController

    fun instance(): NavHostController? = navController
}
