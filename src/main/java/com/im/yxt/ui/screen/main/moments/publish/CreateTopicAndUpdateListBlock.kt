/*
 * Creates a topic from the entered name and, when that succeeds, adds it to the screen's topic
 * list as selected and stores the list locally. When it fails, it logs the error, clears
 * isPublishing and shows a toast.
 */
package com.im.yxt.ui.screen.main.moments.publish

import com.hjq.toast.Toaster
import com.im.yxt.common.network.entity.CreateTopicReq
import com.im.yxt.common.network.entity.TopicBean
import com.im.yxt.common.network.subscribe

class CreateTopicAndUpdateListBlock(
  private val model: PublishViewModel, private val topicName: String,
  private val topics: List<TopicBean>
) {
  suspend operator fun invoke() {

    // On success the state is updated first and the publish button state is refreshed after it. On
    // error only isPublishing is reset.
    model.contractRepo.createTopic(CreateTopicReq(topicName)).subscribe(
      onSuccess = { newTopicId ->
        Logger2.i("创建话题成功：$topicName, ID: $newTopicId")
        // 构建新创建的TopicBean，id用接口返回值，content用用户输入，enabled默认1
        val newTopic = TopicBean(
          id = newTopicId,  // 接口返回的话题id
          content = topicName,  // 用户输入的话题名称
          enabled = 1,  // 启用状态
          createTime = System.currentTimeMillis(),  // 创建时间（当前时间戳）
          isSelected = true  // 新创建话题默认选中
        )

        val currentTopics = model.viewState.value.topicList
        val currentTopicIds = topics.map { it.id }.toSet()

        val updatedTopics = currentTopics.map {
          // Each current topic is kept selected only if its id is among topics. For example, with
          // current ids 3 and 5 and topics holding 5, topic 3 is unselected and topic 5 is
          // selected. The saved copy uses currentTopics, so it keeps the old flags.
          TopicBean(
            id = it.id,
            content = it.content,
            enabled = it.enabled,
            createTime = it.createTime,
            isSelected = currentTopicIds.contains(it.id)  // 按已选话题设置选中状态
          )
        } + listOf(newTopic)
        model.localDataSource.saveContractTopics(currentTopics + listOf(newTopic))
        model.setState { copy(topicList = updatedTopics) }
        model.setPublishBtnState()
      },
      onError = { throwable ->
        // 失败：打印日志并提示
        Logger2.e("创建话题失败：${throwable.appError}")
        model.setState { copy(isPublishing = false) }  // 恢复按钮状态
        Toaster.show("创建话题失败，请重试")
      }
    )
  }
}
