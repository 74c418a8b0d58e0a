/*
 * Returns a copy of the state with showVisibilityDialog turned off; other fields are untouched.
 */
package com.im.yxt.ui.screen.main.moments.publish

private object ClearState : (PublishContract.State) -> PublishContract.State {
    override fun invoke(s: PublishContract.State): PublishContract.State = s.copy(showVisibilityDialog = false)
}
