/*
 * Suspending wrapper that only delegates to MainNavigator.popBackStackTwiceThrottled.
 */
package com.im.yxt.ui.screen.message.personal.setting

import com.im.yxt.ui.screen.main.MainNavigator

class ClearMessagesMainTask {

    suspend fun run() {
        MainNavigator.popBackStackTwiceThrottled()
    }
}
