/*
 * Adapts an integer from a picker callback into an OnConfirmContractPersonNum event sent to the
 * supplied handler.
 */
package com.im.yxt.ui.screen.main.moments.publish

class ContractPersonNumConfirmAction(private val onEvent: (PublishContract.Event) -> Unit) : (Int) -> Unit {
    override fun invoke(num: Int) {
        onEvent(PublishContract.Event.OnConfirmContractPersonNum(num))
    }
}
