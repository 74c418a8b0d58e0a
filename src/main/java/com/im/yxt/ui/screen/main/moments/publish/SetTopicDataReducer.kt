/*
 * Puts only the list from TopicData into the state's topics; saveTopicsAndUpdate dispatches this
 * after saving that list.
 */
package com.im.yxt.ui.screen.main.moments.publish

import com.im.yxt.common.network.entity.TopicData

class SetTopicDataReducer(private val data: TopicData) : (PublishContract.State) -> PublishContract.State {
    override fun invoke(state: PublishContract.State): PublishContract.State = state.copy(topics = data.list)
}
