/*
 * Delegates straight to MainNavigator.gotoIdentifyScreen, with no arguments or checks.
 */
package com.im.yxt.ui.screen.main.mine.setting

import com.im.yxt.ui.screen.main.MainNavigator

/**
 * 实名认证
 */
object RealNameAction : () -> Unit {
    override fun invoke() {
        MainNavigator.gotoIdentifyScreen()
    }
}
