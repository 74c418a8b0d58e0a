/*
 * Returns a state copy with showVisibilityDialog set to true; other fields are unchanged.
 */
package com.im.yxt.ui.screen.main.moments.publish

private object SetPublishingFlag : (PublishContract.State) -> PublishContract.State {
    override fun invoke(s: PublishContract.State): PublishContract.State =
        s.copy(showVisibilityDialog = true)
}
