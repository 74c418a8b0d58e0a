/*
 * Stores the given value as selectVisibility and sets showVisibilityDialog to false in a single
 * copy.
 */
package com.im.yxt.ui.screen.main.moments.publish

private class SetIntValue(private val value: Int) : (PublishContract.State) -> PublishContract.State {
    override fun invoke(s: PublishContract.State): PublishContract.State =
        s.copy(selectVisibility = value, showVisibilityDialog = false)
}
