/*
 * Writes the given boolean into contentTextError of a state copy, whether it is true or false.
 */
package com.im.yxt.ui.screen.main.moments.publish

private class SetBooleanFlag(private val v: Boolean) : (PublishContract.State) -> PublishContract.State {
    override fun invoke(s: PublishContract.State): PublishContract.State =
        s.copy(contentTextError = v)
}
