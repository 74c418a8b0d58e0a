/*
 * Restores the initial countDownTips text and enables the code button.
 */
package com.im.yxt.ui.screen.login.forget

val registerGetCodeTipsUpdate =
    { state: ForgetPwdContract.State ->
        state.copy(
            countDownTips = "获取验证码",
            isBtnCodeEnable = true
        )
    }
