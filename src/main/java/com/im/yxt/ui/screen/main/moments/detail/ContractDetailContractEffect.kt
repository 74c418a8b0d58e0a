package com.im.yxt.ui.screen.main.moments.detail

import com.im.yxt.architecture.mvi.ViewSideEffect

/**
 * 契约详情页副作用定义。
 */
sealed class `ContractDetailContract$Effect` : ViewSideEffect {
    /** 提示吐司 */
    data class ShowToast(val message: String) : `ContractDetailContract$Effect`()

    /** 跳转到转发 */
    data object GotoForward : `ContractDetailContract$Effect`()

    /** 返回上一页 */
    data object PopBack : `ContractDetailContract$Effect`()
}
