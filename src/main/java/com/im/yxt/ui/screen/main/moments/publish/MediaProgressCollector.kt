/*
 * Writes upload progress for one media item into the view state's media list, throttled by a
 * last-emit time. An Image or File value replaces the entry with the same local path, or is
 * appended if none matches. Reaching 100 also refreshes the publish button.
 */
package com.im.yxt.ui.screen.main.moments.publish

import com.im.yxt.common.network.entity.ContentBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * lastEmitTime is held by reference, so the throttle time written here is seen by every holder of
 * the same ref.
 */
class MediaProgressCollector<T>(private val lastEmitTime: Ref.LongRef, private val intervalMillis: Long, private val model: PublishViewModel, private val contentBean: ContentBean) :
  FlowCollector<T?> {
  override suspend fun emit(value: T?) {
    val progress = when (value) {
      is ContentBean.Image -> value.progress
      is ContentBean.File -> value.progress
      else -> 0
    }

    val now = System.currentTimeMillis()
    // Updates inside intervalMillis are dropped, e.g. interval 200, last 1000, now 1150: skipped,
    // unless at 100%.
    if (progress >= 100 || now - lastEmitTime.element >= intervalMillis) {
      lastEmitTime.element = now

      val currentList = model.viewState.value.mediaList.toMutableList()

      // The entry is found by contentBean's path, not the emitted value's path.
      val targetIndex = when (contentBean) {
        is ContentBean.Image -> currentList.indexOfFirst {
          (it as? ContentBean.Image)?.localPath == contentBean.localPath
        }

        is ContentBean.File -> currentList.indexOfFirst {
          (it as? ContentBean.File)?.localFilePath == contentBean.localFilePath
        }

        else -> -1
      }

      // Other values write nothing, though they still reset the throttle time above.
      val newItem: ContentBean? = when (value) {
        is ContentBean.Image -> value
        is ContentBean.File -> value
        else -> null
      }
      newItem?.let {
        if (targetIndex >= 0) {
          currentList[targetIndex] = it
        } else {
          currentList.add(it)
        }

        model.setState { copy(mediaList = currentList) }
        if (progress >= 100) {
          model.setPublishBtnState()
        }
      }
    }
  }

}
