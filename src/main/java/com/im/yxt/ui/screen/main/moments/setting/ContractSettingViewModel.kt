/*
 * initData starts, once per view model, a fetch of the saved setting and of two dictionary lists
 * that fill the duration and people-count pickers. Picker confirms and switch toggles first change
 * the state, then updateSetting sends a request built from the whole current state. A successful
 * update copies that same snapshot into the local store. A failed one re-fetches from the server,
 * and the answer overwrites the changed fields. The two dialog flags are only opened and closed
 * here.
 */
package com.im.yxt.ui.screen.main.moments.setting

import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.common.network.entity.ContractSettingBean
import com.im.yxt.common.network.entity.UpdateContractSettingReq
import com.im.yxt.common.network.getAppError
import com.im.yxt.common.network.subscribe
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.repo.auth.AuthLocalDataSource
import com.im.yxt.repo.contract.IContractRepository
import com.im.yxt.ui.screen.main.moments.publish.PublishViewModel
import unnamed.Logger2

/**
 * Topic settings: the server's setting (reminder, group-chat do-not-disturb, default duration and
 * people count, points) shown and changed; each change is sent whole and kept locally, where the
 * publish screen reads its defaults.
 */
class ContractSettingViewModel(
    private val contractRepo: IContractRepository,
    private val localDataSource: AuthLocalDataSource,
) : BaseViewModel<ContractSettingContract.Event, ContractSettingContract.State, ContractSettingContract.Effect>() {

    /**
     * Lets initData run its loads only the first time.
     */
    private var isInit = false

    override fun setInitialState() = ContractSettingContract.State()

    override fun handleEvents(event: ContractSettingContract.Event) {
        when (event) {
            ContractSettingContract.Event.OnShowDialogValidTime -> setState { copy(isShowDialogValidTime = true) }
            ContractSettingContract.Event.OnDismissValidTime -> setState { copy(isShowDialogValidTime = false) }
            ContractSettingContract.Event.OnShowDialogContractPersonNum -> setState { copy(isShowDialogContractPersonNum = true) }
            ContractSettingContract.Event.OnDismissContractPersonNum -> setState { copy(isShowDialogContractPersonNum = false) }
            is ContractSettingContract.Event.OnConfirmValidTime -> {
                // The index picks an option from validTimeList. An index the loaded list lacks,
                // for example 3 when only 3 options arrived, returns here with the dialog still
                // open and nothing sent.
                val value = viewState.value.validTimeList.getOrNull(event.index)?.valueToInt() ?: return
                // updateSetting builds its request from the current state, so the new value is set
                // before it runs.
                setState { copy(isShowDialogValidTime = false, validDuration = value) }
                updateSetting()
            }
            is ContractSettingContract.Event.OnConfirmContractPersonNum -> {
                val value = viewState.value.userCountList.getOrNull(event.index)?.valueToInt() ?: return
                setState { copy(isShowDialogContractPersonNum = false, userCount = value) }
                updateSetting()
            }
            is ContractSettingContract.Event.OnCheckedChangeSuccessContractTopicReminder -> {
                // Toggles show at once on screen. They are reverted only through the re-fetch when
                // the update fails.
                setState { copy(isSuccessContractTopicReminder = event.checked) }
                updateSetting()
            }
            is ContractSettingContract.Event.OnCheckedChangeTopicGroupChatDnd -> {
                setState { copy(isTopicGroupChatDnd = event.checked) }
                updateSetting()
            }
        }
    }

    /**
     * Flags and points are taken as received. A duration or people count of zero or less keeps the
     * current value: a setting with validDuration 0 leaves 24 in place if 24 was shown.
     */
    private fun applySetting(setting: ContractSettingBean) = setState {
        copy(
            settingId = setting.id,
            isSuccessContractTopicReminder = setting.successRemind,
            isTopicGroupChatDnd = setting.groupDnd,
            currentPoints = setting.point,
            validDuration = if (setting.validDuration > 0) setting.validDuration else validDuration,
            userCount = if (setting.userCount > 0) setting.userCount else userCount,
        )
    }

    private fun fetchSetting() {
        launch("fetchContractSetting") {
            // On success the setting is shown and stored locally for the publish screen. On
            // failure only a log line is written and the state is unchanged.
            contractRepo.getContractSetting().subscribe(
                onSuccess = {
                    applySetting(it)
                    localDataSource.saveContractSetting(it)
                },
                onError = { Logger2.error("获取话题设置失败：${getAppError(it)}") }
            )
        }
    }

    private fun updateSetting() {
        // The snapshot is taken before launching, so the request and the locally saved copy
        // describe the same values even if the state changes meanwhile.
        val st = viewState.value
        // The request carries the user id but no points. currentPoints from the same snapshot goes
        // only into the local copy below.
        val req = UpdateContractSettingReq(
            st.settingId, DataCenter.myUserId, st.isSuccessContractTopicReminder, st.isTopicGroupChatDnd,
            st.validDuration, st.userCount,
        )
        launch("updateContractSetting") {
            // Each change sends its own request, so quick changes can be in flight together. On
            // failure, fetchSetting restores the server's values both on screen and in local
            // storage.
            contractRepo.updateContractSetting(req).subscribe(
                onSuccess = {
                    localDataSource.saveContractSetting(
                        ContractSettingBean(
                            st.settingId, DataCenter.myUserId, st.isSuccessContractTopicReminder,
                            st.isTopicGroupChatDnd, st.currentPoints, st.validDuration, st.userCount,
                        )
                    )
                },
                onError = {
                    Logger2.error("更新话题设置失败：${getAppError(it)}")
                    fetchSetting()
                }
            )
        }
    }

    private fun fetchDictData() {
        // The two lists load independently and have no error handler. A failed load leaves that
        // list as it was, and its confirm event then finds no option.
        launch("getDictDuration") {
            contractRepo.getDictDataByType(PublishViewModel.DICT_TYPE_DURATION)
                .subscribe(onSuccess = { setState { copy(validTimeList = it) } })
        }
        launch("getDictUserCount") {
            contractRepo.getDictDataByType(PublishViewModel.DICT_TYPE_USER_COUNT)
                .subscribe(onSuccess = { setState { copy(userCountList = it) } })
        }
    }

    fun initData() {
        // Later calls do nothing, so unlike the contacts screen the setting is not re-read on
        // re-entry.
        if (isInit) return
        isInit = true
        fetchSetting()
        fetchDictData()
    }
}
