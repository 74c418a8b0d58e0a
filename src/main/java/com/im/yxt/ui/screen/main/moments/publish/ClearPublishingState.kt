/*
 * Produces a state copy whose isPublishing flag is false; other fields keep their values.
 */
package com.im.yxt.ui.screen.main.moments.publish

internal object ClearPublishingState : (PublishContract.State) -> PublishContract.State {
    override fun invoke(s: PublishContract.State): PublishContract.State =
        s.copy(isPublishing = false)
}
