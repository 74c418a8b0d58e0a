/*
 * Shared instance of a no-argument callback with an empty body.
 */
package com.im.yxt.ui.screen.main.moments.setting

internal object NoOpSettingAction3 : () -> Unit {
    override fun invoke() = Unit
}
