/*
 * Supplies a shared ContractBean callback that ignores every contract passed to it.
 */
package com.im.yxt.ui.screen.main.moments.page.box

import com.im.yxt.common.network.entity.ContractBean

object ContractBeanHandler : (ContractBean) -> Unit {
    override fun invoke(contract: ContractBean) {}
}
