/*
 * Returns a state copy with topicLoading set to false; everything else is kept.
 */
package com.im.yxt.ui.screen.main.moments.publish

private object ResetState : (PublishContract.State) -> PublishContract.State {
    override fun invoke(s: PublishContract.State): PublishContract.State = s.copy(
        topicLoading = false,
    )
}
