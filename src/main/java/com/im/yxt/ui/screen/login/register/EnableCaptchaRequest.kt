/*
 * Returns a copy of the state with the code button enabled again and the countdown tip reset to
 * its request label.
 */
package com.im.yxt.ui.screen.login.register

object EnableCaptchaRequest : (RegisterContract.State) -> RegisterContract.State {
    override fun invoke(state: RegisterContract.State): RegisterContract.State {
        return state.copy(
            isBtnCodeEnable = true,
            countDownTips = "获取验证码"
        )
    }
}
