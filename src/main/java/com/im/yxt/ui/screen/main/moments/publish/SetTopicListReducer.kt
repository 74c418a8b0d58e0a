/*
 * Replaces the state's topics with the given list; a null argument sets topics to null.
 */
package com.im.yxt.ui.screen.main.moments.publish

import com.im.yxt.common.network.entity.TopicBean

class SetTopicListReducer(private val topics: List<TopicBean>?) : (PublishContract.State) -> PublishContract.State {
    override fun invoke(state: PublishContract.State): PublishContract.State = state.copy(topics = topics)
}
