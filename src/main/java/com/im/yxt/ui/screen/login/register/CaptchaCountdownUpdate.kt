/*
 * Maps a state to a copy whose countdown tip shows the seconds followed by "s", so 59 becomes
 * "59s", leaving other fields unchanged.
 */
package com.im.yxt.ui.screen.login.register

class CaptchaCountdownUpdate(val countdownSeconds: Int) : (RegisterContract.State) -> RegisterContract.State {
    override fun invoke(state: RegisterContract.State): RegisterContract.State {
        return state.copy(
            countDownTips = String.format("%1\$ss", countdownSeconds)
        )
    }
}
