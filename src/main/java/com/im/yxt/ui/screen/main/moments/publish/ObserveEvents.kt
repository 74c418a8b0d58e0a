/*
 * An UpdateContractGroupName event stores its group name in state, and setPublishBtnState runs
 * only after the new name is set; other events do nothing.
 */
package com.im.yxt.ui.screen.main.moments.publish

import com.im.yxt.bus.CommonEvent

private class ObserveEvents(private val vm: PublishViewModel) {
    operator fun invoke(event: CommonEvent) {
        when (event) {
            is CommonEvent.UpdateContractGroupName -> {
                vm.setState(SetGroupName(event))
                vm.setPublishBtnState()
            }
        }
    }
}
