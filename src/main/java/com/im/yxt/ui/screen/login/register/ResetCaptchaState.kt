/*
 * Returns a copy of the state with the code button disabled, leaving the countdown tip and other
 * fields untouched.
 */
package com.im.yxt.ui.screen.login.register

object ResetCaptchaState : (RegisterContract.State) -> RegisterContract.State {
    override fun invoke(state: RegisterContract.State): RegisterContract.State {
        return state.copy(
            isBtnCodeEnable = false
        )
    }
}
