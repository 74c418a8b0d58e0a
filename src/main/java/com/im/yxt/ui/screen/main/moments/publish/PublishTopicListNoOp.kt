/*
 * Accepts a topic list and ignores it, returning Unit.
 */
package com.im.yxt.ui.screen.main.moments.publish

import com.im.yxt.common.network.entity.TopicBean

object PublishTopicListNoOp : (List<TopicBean>) -> Unit {
    override fun invoke(it: List<TopicBean>) = Unit
}
