package com.im.yxt.ui.screen.main.mine.teenager.verify

/**
 * Restores the default code button tips and enables the button.
 */
class EnableCodeButtonSetter : (VerifyContract.State) -> VerifyContract.State {
    companion object {
        val ENABLE_CODE = EnableCodeButtonSetter()
    }

    override fun invoke(current: VerifyContract.State): VerifyContract.State {
        // Must equal the State default tips, so the button reads as it did initially.
        return current.copy(countDownTips = "获取验证码", isBtnCodeEnable = true)
    }
}
