/*
 * Stateless reducer that sets secondFlagSelected to true and leaves every other state field
 * unchanged.
 */
package com.im.yxt.ui.screen.main.moments.publish

class SetSecondFlagReducer : (PublishContract.State) -> PublishContract.State {
    override fun invoke(state: PublishContract.State): PublishContract.State = state.copy(secondFlagSelected = true)

    companion object {
        val instance = SetSecondFlagReducer()
    }
}
