/*
 * Accepts any box contract event and discards it without side effects.
 */
package com.im.yxt.ui.screen.main.moments.page.box

object ContractEventHandler : (ContractBoxContract.Event) -> Unit {

    override fun invoke(event: ContractBoxContract.Event) {}

}
