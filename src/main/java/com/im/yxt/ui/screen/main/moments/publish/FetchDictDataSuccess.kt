/*
 * Suspend success callback that passes the fetched dictionary items to the view model by
 * dispatching SetDictDataItemsReducer.
 */
package com.im.yxt.ui.screen.main.moments.publish

import com.im.yxt.common.network.entity.DictDataBean

/**
 * 获取有效时长列表成功
 */
class FetchDictDataSuccess(private val model: PublishViewModel) : suspend (List<DictDataBean>) -> Unit {

    override suspend fun invoke(it: List<DictDataBean>) {
        model.setState(SetDictDataItemsReducer(items = it))
    }

}
