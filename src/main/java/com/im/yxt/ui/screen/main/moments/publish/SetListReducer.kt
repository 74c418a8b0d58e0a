/*
 * Replaces shareDuration with the given list of any element type; a null argument sets
 * shareDuration to null.
 */
package com.im.yxt.ui.screen.main.moments.publish

import java.util.ArrayList

class SetListReducer(private val items: ArrayList<*>?) : (PublishContract.State) -> PublishContract.State {
    override fun invoke(state: PublishContract.State): PublishContract.State = state.copy(shareDuration = items)
}
