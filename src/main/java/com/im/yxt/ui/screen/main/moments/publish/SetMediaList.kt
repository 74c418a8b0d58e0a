/*
 * Puts the given list into topicList and sets topicLoading to false; a null list leaves topicList
 * null.
 */
package com.im.yxt.ui.screen.main.moments.publish

import com.im.yxt.common.network.entity.TopicBean

private class SetMediaList(private val selectList: ArrayList<TopicBean>?) :
    (PublishContract.State) -> PublishContract.State {
    override fun invoke(s: PublishContract.State): PublishContract.State =
        s.copy(topicLoading = false, topicList = selectList)
}
