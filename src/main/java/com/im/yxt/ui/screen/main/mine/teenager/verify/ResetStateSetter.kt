/*
 * Reducer that copies the verify state with the send-code button disabled, leaving every other
 * field unchanged.
 */
package com.im.yxt.ui.screen.main.mine.teenager.verify

/**
 * Disables the send-code button.
 */
class ResetStateSetter : (VerifyContract.State) -> VerifyContract.State {
    companion object {
        val RESET = ResetStateSetter()
    }

    override fun invoke(current: VerifyContract.State): VerifyContract.State {
        return current.copy(isBtnCodeEnable = false)
    }
}
