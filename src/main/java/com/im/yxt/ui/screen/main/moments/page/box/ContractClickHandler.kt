/*
 * Supplies a stateless ContractBean click callback whose body does nothing.
 */
package com.im.yxt.ui.screen.main.moments.page.box

import com.im.yxt.common.network.entity.ContractBean

object ContractClickHandler : (ContractBean) -> Unit {

    override fun invoke(contract: ContractBean) {}

}
