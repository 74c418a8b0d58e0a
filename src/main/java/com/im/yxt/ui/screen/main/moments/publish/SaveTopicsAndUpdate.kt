/*
 * Saves the topic list through localDataSource first, and only after that suspending call returns
 * pushes the same data into view state.
 */
package com.im.yxt.ui.screen.main.moments.publish

import com.im.yxt.common.network.entity.TopicData

suspend fun saveTopicsAndUpdate(model: PublishViewModel, data: TopicData) {
    model.localDataSource.saveContractTopics(data.list)
    model.setState(SetTopicDataReducer(data = data))
}
