/*
 * Returns a state copy with contractListRefresh set to true; other fields are untouched.
 */
package com.im.yxt.ui.screen.main.moments.publish

private object SetErrorFlag : (PublishContract.State) -> PublishContract.State {
    override fun invoke(s: PublishContract.State): PublishContract.State =
        s.copy(contractListRefresh = true)
}
