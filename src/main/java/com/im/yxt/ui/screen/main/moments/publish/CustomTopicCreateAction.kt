/*
 * Forwards the typed custom topic text together with the currently selected topics to the handler
 * as one OnCreateCustomTopic event, so both arrive in a single call.
 */
package com.im.yxt.ui.screen.main.moments.publish

import com.im.yxt.common.network.entity.TopicBean

class CustomTopicCreateAction(private val onEvent: (PublishContract.Event) -> Unit) : (String, List<TopicBean>) -> Unit {
    override fun invoke(customContent: String, selectedTopics: List<TopicBean>) {
        onEvent(PublishContract.Event.OnCreateCustomTopic(customContent, selectedTopics))
    }
}
