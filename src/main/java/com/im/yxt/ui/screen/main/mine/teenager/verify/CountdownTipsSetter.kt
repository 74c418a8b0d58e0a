package com.im.yxt.ui.screen.main.mine.teenager.verify

/**
 * Shows the remaining countdown seconds as the code button tips.
 */
class CountdownTipsSetter(private val seconds: Int) :
    (VerifyContract.State) -> VerifyContract.State {

    override fun invoke(current: VerifyContract.State): VerifyContract.State {
        // The escaped dollar gives pattern %1$s plus a literal s: 30 becomes "30s".
        return current.copy(countDownTips = "%1\$ss".format(seconds))
    }
}
