/*
 * Forwards the list of topics confirmed in the selection dialog to the handler as an
 * OnConfirmTopicSelection event.
 */
package com.im.yxt.ui.screen.main.moments.publish

import com.im.yxt.common.network.entity.TopicBean

class TopicSelectionConfirmAction(private val onEvent: (PublishContract.Event) -> Unit) : (List<TopicBean>) -> Unit {
    override fun invoke(topics: List<TopicBean>) {
        onEvent(PublishContract.Event.OnConfirmTopicSelection(topics))
    }
}
