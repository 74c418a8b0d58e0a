/*
 * Replaces the state's dictData with the given list; FetchDictDataSuccess dispatches this reducer
 * after a successful fetch.
 */
package com.im.yxt.ui.screen.main.moments.publish

import com.im.yxt.common.network.entity.DictDataBean

class SetDictDataItemsReducer(private val items: List<DictDataBean>) :
    (PublishContract.State) -> PublishContract.State {
    override fun invoke(state: PublishContract.State): PublishContract.State = state.copy(dictData = items)
}
