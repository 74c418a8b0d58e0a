/*
 * View model for a group notice screen: UI events edit the input text, publish or delete the
 * notice, and open or close a delete-confirmation dialog, all kept in the contract state. initData
 * must run first, because it loads the group from GroupStore into state and the later requests
 * read ids from it. Publish, delete and read each launch a repository flow. On success each one
 * emits GetGroupInfo on CommonEventBus, and publish and delete also show a toast and pop the
 * screen. Errors are only logged.
 */
package com.im.yxt.ui.screen.message.group.notice

import com.hjq.toast.Toaster
import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.bus.CommonEvent
import com.im.yxt.bus.CommonEventBus
import com.im.yxt.common.network.entity.NoticeReq
import com.im.yxt.common.network.subscribe
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.repo.group.IGroupRepository
import com.im.yxt.ui.screen.main.MainNavigator
import unnamed.ErrorMessages
import unnamed.GroupStore
import unnamed.IdParser
import unnamed.Logger

class NoticeViewModel(private val groupRepo: IGroupRepository) :
    BaseViewModel<NoticeContract.Event, NoticeContract.State, NoticeContract.Effect>() {

    /**
     * Guards initData so its loading and read request happen once per instance.
     */
    var isInint = false
    private var type = 0

    override fun setInitialState() = NoticeContract.State()

    override fun handleEvents(event: NoticeContract.Event) {
        when (event) {
            is NoticeContract.Event.UpdateInput -> setState { copy(input = event.input) }
            NoticeContract.Event.PublishNotice -> {
                // Publishing an empty notice over an existing one asks to delete it instead
                if (IdParser.toBoolean(viewState.value.groupInfo.hasGroupNotice) && viewState.value.input.isEmpty()) {
                    // Nothing is deleted here; deletion waits until the user confirms through
                    // OnConfirmDelNotice.
                    setState { copy(isShowDialogDelNotice = true) }
                } else {
                    publishNotice()
                }
            }

            NoticeContract.Event.OnConfirmDelNotice -> {
                // The dialog is closed before the request starts, so it does not stay open while
                // deleting or after a failure.
                setState { copy(isShowDialogDelNotice = false) }
                delNotice()
            }

            NoticeContract.Event.OnDismissDelNotice -> {
                setState { copy(isShowDialogDelNotice = false) }
            }

        }

    }


    private fun delNotice() {
        launch("delNotice") {
            val flow =
                groupRepo.noticeDelete(IdParser.parseLong(viewState.value.groupInfo.groupNoticeId))
            flow.subscribe(
                onSuccess = {
                    CommonEventBus.tryEmit(CommonEvent.GetGroupInfo)
                    Toaster.show("删除公告成功")
                    MainNavigator.popBackStackThrottled()
                },
                onError = {
                    Logger.e(ErrorMessages.appendAppError(it, StringBuilder("删除公告失败： ")))
                })
        }
    }

    private fun publishNotice() {
        launch("publishNotice") {
            // The group id comes from GroupStore at send time, not from groupInfo in state.
            val input = NoticeReq(GroupStore.group.id, content = viewState.value.input)
            val flow = groupRepo.noticeCreate(input)
            flow.subscribe(
                onSuccess = {
                    CommonEventBus.tryEmit(CommonEvent.GetGroupInfo)
                    Toaster.show("发布公告成功")

                    MainNavigator.popBackStackThrottled()
                },
                onError = {
                    Logger.e(ErrorMessages.appendAppError(it, StringBuilder("发布公告失败： ")))
                })
        }
    }

    private fun readNotice() {
        launch("readNotice") {
            // Reads groupInfo from state, so this only works after initData's setState has run.
            val flow = groupRepo.noticeReaded(viewState.value.groupInfo.id)
            flow.subscribe(
                onSuccess = {
                    CommonEventBus.tryEmit(CommonEvent.GetGroupInfo)
                }, onError = {
                    Logger.e(ErrorMessages.appendAppError(it, StringBuilder("读公告失败： ")))
                })
        }
    }

    fun initData(type: Int) {
        if (isInint) return
        isInint = true
        this.type = type
        val group = GroupStore.group
        // A null managers list makes the comparison with true false, so the user is not a manager.
        val isEditable = group.managers?.any { it.userId == DataCenter.myUserId } == true
        // A blank notice such as " " falls through to groupNotice.content, and if both are missing
        // the input becomes "".
        val input = group.notice.takeIf { !it.isNullOrBlank() } ?: group.groupNotice?.content ?: ""
        setState { copy(input = input, groupInfo = group, isManager = isEditable) }
        if (IdParser.toBoolean(group.hasGroupNotice)) {
            readNotice()
        }

    }

}
