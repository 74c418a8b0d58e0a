/*
 * Copies the chosen visibility, the selection limit and the contract setting's point value into a
 * new state; all other fields keep their values.
 */
package com.im.yxt.ui.screen.main.moments.publish

import com.im.yxt.common.network.entity.ContractSettingBean

private class ApplyContractSetting(
    private val selectVisibility: Int,
    private val maxSelectCount: Int,
    private val settingData: ContractSettingBean,
) : (PublishContract.State) -> PublishContract.State {
    override fun invoke(s: PublishContract.State): PublishContract.State = s.copy(
        selectVisibility = selectVisibility,
        maxSelectCount = maxSelectCount,
        agreementAmount = settingData.point,
    )
}
