/*
 * Puts a fetched dictionary list into the publish state unchanged, including an empty list.
 */
package com.im.yxt.ui.screen.main.moments.publish

import com.im.yxt.common.network.entity.DictDataBean

class FetchDictDataHandler(private val model: PublishViewModel) {
  suspend operator fun invoke(dictDataList: List<DictDataBean>) {
    model.setState { copy(dictDataList = dictDataList) }
  }
}
