/*
 * Singleton Int callback that discards the passed value and does nothing.
 */
package com.im.yxt.ui.screen.main.moments.setting

internal object NoOpSettingIntAction1 : (Int) -> Unit {
    override fun invoke(value: Int) = Unit
}
