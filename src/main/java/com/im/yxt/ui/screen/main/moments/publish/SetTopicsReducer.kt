/*
 * Sets the state's topics to the given nullable list, discarding any topics the state held before.
 */
package com.im.yxt.ui.screen.main.moments.publish

import com.im.yxt.common.network.entity.TopicBean

class SetTopicsReducer(private val topics: List<TopicBean>?) : (PublishContract.State) -> PublishContract.State {
    override fun invoke(state: PublishContract.State): PublishContract.State = state.copy(topics = topics)
}
