/*
 * After a successful publish, this shows a success toast and clears isPublishing. It then emits
 * RefreshContractList on the common bus and finally issues the close effect.
 */
package com.im.yxt.ui.screen.main.moments.publish

import com.hjq.toast.Toaster
import com.im.yxt.bus.CommonEvent
import com.im.yxt.bus.CommonEventBus

private class OnPublishSuccess(private val vm: PublishViewModel) {
    operator fun invoke() {
        Toaster.show("发布成功")
        vm.setState(ClearPublishingState)
        CommonEventBus.tryEmit(CommonEvent.RefreshContractList)
        vm.setEffect(CloseEffect)
    }
}
