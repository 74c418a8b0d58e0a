/*
 * Stores the given topic list, which may be null, ends topicLoading and resets contractListRefresh
 * to false, all in one copy.
 */
package com.im.yxt.ui.screen.main.moments.publish

import com.im.yxt.common.network.entity.TopicBean

private class SetTopicList(private val topicList: List<TopicBean>?) :
    (PublishContract.State) -> PublishContract.State {
    override fun invoke(s: PublishContract.State): PublishContract.State =
        s.copy(topicLoading = false, topicList = topicList, contractListRefresh = false)
}
