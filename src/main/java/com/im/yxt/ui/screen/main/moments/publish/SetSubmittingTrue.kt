/*
 * Returns a copy of the state with isSubmitting set to true and nothing else changed.
 */
package com.im.yxt.ui.screen.main.moments.publish

private object SetSubmittingTrue : (PublishContract.State) -> PublishContract.State {
    override fun invoke(s: PublishContract.State): PublishContract.State =
        s.copy(isSubmitting = true)
}
