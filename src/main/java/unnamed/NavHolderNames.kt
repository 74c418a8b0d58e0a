package unnamed

import androidx.navigation.NavHostController

// NavHolder under the other names its callers use.

typealias NavigationHolder = NavHolder
typealias AppNavigator = NavHolder

object NavControllerHolder {
    fun navController(): NavHostController? = NavHolder.navController
    fun getNavControllerState(): NavHostController? = NavHolder.navController
}

fun NavHostController.navigateTo(route: String) = navigate(route)
