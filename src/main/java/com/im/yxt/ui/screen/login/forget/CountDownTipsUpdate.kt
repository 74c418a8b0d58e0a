package com.im.yxt.ui.screen.login.forget

// Shows the remaining seconds of the code countdown.
class CountDownTipsUpdate(val seconds: Int) :
    (ForgetPwdContract.State) -> ForgetPwdContract.State {
    /**
     * Only the label changes and the code button keeps its enabled flag; 59 gives "59s".
     */
    override fun invoke(state: ForgetPwdContract.State) = state.copy(
        countDownTips = "${seconds}s"
    )
}
