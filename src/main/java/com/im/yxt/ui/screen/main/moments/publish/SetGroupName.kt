/*
 * Copies the group name from the event into state. The cast throws ClassCastException unless the
 * event is an UpdateContractGroupName.
 */
package com.im.yxt.ui.screen.main.moments.publish

import com.im.yxt.bus.CommonEvent

private class SetGroupName(private val event: CommonEvent) : (PublishContract.State) -> PublishContract.State {
    override fun invoke(s: PublishContract.State): PublishContract.State =
        s.copy(groupName = (event as CommonEvent.UpdateContractGroupName).groupName)
}
