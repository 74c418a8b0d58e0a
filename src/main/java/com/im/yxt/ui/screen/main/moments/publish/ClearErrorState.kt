/*
 * Returns a copy of the state with isPublishing set to false; all other fields are unchanged.
 */
package com.im.yxt.ui.screen.main.moments.publish

internal object ClearErrorState : (PublishContract.State) -> PublishContract.State {
    override fun invoke(s: PublishContract.State): PublishContract.State =
        s.copy(isPublishing = false)
}
