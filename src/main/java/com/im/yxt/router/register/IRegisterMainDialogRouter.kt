/*
 * Defines how dialog destinations get added to a navigation graph.
 */
package com.im.yxt.router.register

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

/**
 * Each method receives the graph builder and the controller that hosts it.
 */
interface IRegisterMainDialogRouter {

    /**
     * 注册VipDomainScreen
     *
     * @param builder 生成图
     * @param navController 主导航控制器
     */
    fun registerVipDomainScreen(
        builder: NavGraphBuilder,
        navController: NavHostController
    )
}
