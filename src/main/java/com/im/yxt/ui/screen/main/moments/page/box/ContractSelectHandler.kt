/*
 * Supplies a stateless ContractBean selection callback whose body does nothing.
 */
package com.im.yxt.ui.screen.main.moments.page.box

import com.im.yxt.common.network.entity.ContractBean

object ContractSelectHandler : (ContractBean) -> Unit {

    override fun invoke(contract: ContractBean) {}

}
