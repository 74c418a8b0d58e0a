/*
 * Runs the group management screen: it turns UI events into state changes, navigation and group
 * repository calls for the group held in peerId. initData must run first, because it sets peerId,
 * fills state from GroupInfoHolder.groupInfo and starts listening on CommonEventBus. Each
 * permission switch changes state at once, then sends a one-field GroupPermissionReq and restores
 * the old value if the request fails. An avatar change reads the picked Uri into a File, uploads
 * it as a progress flow and writes the returned URLs into groupInfo at 100. Deleting the group
 * clears local chat data, then switches the main screen to index 0.
 */
package com.im.yxt.ui.screen.message.group.manage

import android.net.Uri
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.hjq.toast.Toaster
import com.im.yxt.YYDSApplication
import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.bus.CommonEvent
import com.im.yxt.bus.CommonEventBus
import com.im.yxt.common.network.entity.ContentBean
import com.im.yxt.common.network.entity.GroupPermissionReq
import com.im.yxt.common.network.subscribe
import com.im.yxt.repo.auth.IAuthRepository
import com.im.yxt.repo.chat.LocalChatRepository
import com.im.yxt.repo.group.IGroupRepository
import com.im.yxt.repo.group.LocalGroupMemberRepository
import com.im.yxt.router.RouterConst
import com.im.yxt.ui.screen.main.MainNavigator
import com.im.yxt.ui.screen.message.group.member.choose.ChooseMemHolder
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ChatMessageHelper
import unnamed.FileTypes
import unnamed.GroupInfoHolder
import unnamed.HLoggerManager
import unnamed.NavHolder
import unnamed.UploadType
import unnamed.isFlagOn

class ManageViewModel(private val groupRepo: IGroupRepository,
    private val localChatRepo: LocalChatRepository,
    private val localGroupMemberRepo: LocalGroupMemberRepository,
    private val authRepo: IAuthRepository,
) : BaseViewModel<ManageContract.Event, ManageContract.State, ManageContract.Effect>() {


    /**
     * Stays 0 until initData runs, so any request or route argument built before then carries 0.
     */
    private var  peerId: Long = 0L
    override fun setInitialState(): ManageContract.State = ManageContract.State()

    override fun handleEvents(event: ManageContract.Event) {
        when(event){
            is ManageContract.Event.OnCheckedChangeAllMuted ->{
                // The switch moves before the server answers; the onError branch of
                // updateGroupPerMission sets it back if the request fails.
                setState {  copy(isAllMuted = event.isChecked) }
                updateGroupPerMission(GroupPermissionReq(peerId, forbiddenSpeech = event.isChecked))
            }
            is ManageContract.Event.OnCheckedChangeGroupMemberFileUpload ->{
                setState { copy(isGroupMemberFileUpload = event.isChecked) }
                updateGroupPerMission(GroupPermissionReq(peerId, canUpload = event.isChecked))
            }
            is ManageContract.Event.OnCheckedEnterGroupVerification ->{
                setState { copy(isEnterGroupVerification = event.isChecked) }
                updateGroupPerMission(GroupPermissionReq(peerId, canJoinGroup = event.isChecked))
            }
            is ManageContract.Event.OnCheckedChangeIsGroupMemberPrivateChatPermissions ->{
                setState { copy(isGroupMemberPrivateChatPermissions = event.isChecked) }
                updateGroupPerMission(GroupPermissionReq(peerId, canJoinFriend = event.isChecked))
            }
            is ManageContract.Event.OnCheckedChangeName ->{
                setState { copy(isChangeName = event.isChecked) }
                updateGroupPerMission(GroupPermissionReq(peerId, canRemarkNickname = event.isChecked))
            }
            is ManageContract.Event.OnSetHeaderDialogShow ->{
                setState { copy(isShowHeaderDialog = true) }
            }
            is ManageContract.Event.OnSetHeaderDialogDismiss ->{
                setState { copy(isShowHeaderDialog = false) }
            }
            is ManageContract.Event.UpdateImageVoiceVideoFile -> {
                // The header dialog is closed before the file is read, so the upload runs with the
                // dialog already gone.
                setState { copy(isShowHeaderDialog = false ) }
                updateImageFile(event.uri,event.type)
            }
            is ManageContract.Event.GotoApplyScreen -> {
                MainNavigator.gotoApplyGroupListScreen(viewState.value.groupInfo)
            }

            is ManageContract.Event.SetManagers ->{
                // The route passes only chat_id, so the current group info goes into both shared
                // holders before navigating.
                ChooseMemHolder.groupInfo = viewState.value.groupInfo
                GroupInfoHolder.groupInfo  = viewState.value.groupInfo
                NavHolder.getController()?.navigate(RouterConst.MainSite.RoutCompose.managerRoute.routeWithArgs(bundleOf("chat_id" to peerId)))
            }
            is ManageContract.Event.GotoMuteScreen -> {
                ChooseMemHolder.groupInfo = viewState.value.groupInfo
                GroupInfoHolder.groupInfo  = viewState.value.groupInfo
                NavHolder.getController()?.navigate(RouterConst.MainSite.RoutCompose.muteRoute.routeWithArgs(bundleOf("chat_id" to peerId)))
            }
            is ManageContract.Event.ShowDelGroupDialog ->{
                setState { copy(isShowDelGroupDialog = true) }
            }
            is ManageContract.Event.DismissDelGroupDialog ->{
                setState { copy(isShowDelGroupDialog = false) }
            }
            is ManageContract.Event.ConfirmDelGroup ->{
                setState { copy(isShowDelGroupDialog = false) }
                requestDelGroup()
            }
            // Unlike SetManagers and GotoMuteScreen, this branch fills only ChooseMemHolder and
            // leaves GroupInfoHolder as it is.
            ManageContract.Event.GotoGroupTransferScreen -> {
                ChooseMemHolder.groupInfo = viewState.value.groupInfo
                NavHolder.getController()?.navigate(RouterConst.MainSite.RoutCompose.groupTransferRoute.routeWithArgs(bundleOf("chat_id" to peerId)))
            }
        }
    }

    /**
     * Guards initData so it runs once per instance: a later call with another peerId is ignored,
     * and observeEvents is never launched twice.
     */
    var isInint = false
    fun initData(peerId: Long){
        if (isInint) return
        isInint = true
        this.peerId = peerId
        // The five switches come from the held group's flags through isFlagOn, so their first
        // values match the cached group info.
        val groupInfo = GroupInfoHolder.groupInfo
        setState {
            copy(groupInfo = groupInfo,
                isAllMuted = isFlagOn(groupInfo.forbiddenSpeech),
                isEnterGroupVerification = isFlagOn(groupInfo.canJoinGroup),
                isChangeName = isFlagOn(groupInfo.canRemarkNickname),
                isGroupMemberFileUpload = isFlagOn(groupInfo.canUpload),
                isGroupMemberPrivateChatPermissions = isFlagOn(groupInfo.canJoinFriend)
                )

        }
        observeEvents()
    }


    /**
     * The collector runs in viewModelScope for the ViewModel's whole life. BackGroupInfo replaces
     * groupInfo but leaves the five permission switches unchanged. GroupTransfer pops this screen
     * off the back stack.
     */
    private fun observeEvents() {
        viewModelScope.launch {
            CommonEventBus.events.collectLatest { commonEvent ->
                when(commonEvent){
                    is CommonEvent.BackGroupInfo ->{
                        setState {
                            copy(groupInfo = commonEvent.groupInfo)
                        }
                    }
                    is CommonEvent.GroupTransfer -> {
                        NavHolder.getController()?.popBackStack()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * On success the group's local chat rows are deleted on the IO dispatcher, and only after that
     * is the main index set to 0. On failure the error is only logged and state stays as it was.
     */
    private fun requestDelGroup(){
        launch("requestDelGroup"){
            groupRepo.deleteGroup(peerId).subscribe(
                onSuccess = {
                    withContext(Dispatchers.IO){
                        localChatRepo.deleteByGroupId(peerId)
                    }
                    MainNavigator.setMainIndex(0)
                },onError = {
                    HLoggerManager.log("解散群组失败： ${it.message}")
                }
            )
        }
    }

    /**
     * On success GetGroupInfo is emitted on the bus so that a listener can reload the group; state
     * is not touched here because it was already changed optimistically.
     */
    private fun updateGroupPerMission(req: GroupPermissionReq){
        launch("updateGroupPerMission"){
            groupRepo.groupPermission(req).subscribe(
                onSuccess = {
                    CommonEventBus.tryEmit(CommonEvent.GetGroupInfo)
                },onError = {
                    HLoggerManager.log("更新群权限失败： ${it.message}")
                    setState {
                        // Every field set in req is negated to get back the value from before the
                        // toggle, and fields left null keep the current state. Example: switching
                        // all-muted on sends forbiddenSpeech = true; if that fails, isAllMuted
                        // becomes false and the other four stay as they are.
                        copy(isAllMuted = req.forbiddenSpeech?.not() ?: isAllMuted,
                            isEnterGroupVerification = req.canJoinGroup?.not() ?: isEnterGroupVerification,
                            isChangeName = req.canRemarkNickname?.not() ?: isChangeName,
                            isGroupMemberFileUpload = req.canUpload?.not() ?: isGroupMemberFileUpload,
                            isGroupMemberPrivateChatPermissions = req.canJoinFriend?.not() ?: isGroupMemberPrivateChatPermissions
                        )
                    }
                }
            )
        }
    }


    /**
     * The Uri is read into a File on the IO dispatcher, and the upload is then started from the
     * Main dispatcher.
     */
    private fun updateImageFile(uri: Uri, type: UploadType) {
        launch("updateImageFile") {

            withContext(Dispatchers.IO) {
                val imgFile =
                    ChatMessageHelper.loadUriOnIo(YYDSApplication.instance, uri)
                withContext(Dispatchers.Main) {
                    updateImageVoiceVideoFile(imgFile, type)
                }
            }

        }
    }

    /**
     * Shows the loading indicator before the upload starts; time defaults to 0 and is passed on to
     * createContentBean.
     */
    private fun updateImageVoiceVideoFile(file: File, type: UploadType, time: Int = 0) {
        setState { copy(isShowLoading = true) }
        launch("updateImageVoiceVideoFile") {
            var lastTime = 0L
            val filePath = file.absolutePath
            // The requested type may be replaced by one inferred from the file path, and the
            // replaced type is used for both the content bean and the upload.
            val fixUpdateFileType = fixUpdateFileType(type, filePath)
            val toContentBean: ContentBean =
                ChatMessageHelper.createContentBean(file, fixUpdateFileType,
                    time)
            // minimum gap in milliseconds between two handled progress updates
            val interval = 5L
            authRepo.uploadFileOrImageFlow(file, fixUpdateFileType, toContentBean)
                .distinctUntilChangedBy {
                    when (it) {
                        is ContentBean.Image -> it.progress
                        is ContentBean.File -> it.progress
                        else -> Unit
                    }
                }
                .catch { e ->
                    Toaster.show("上传失败")
                    HLoggerManager.log(e.message+"上传失败")
                    setState { copy(isShowLoading = false) }
                }.collect {
                    // Progress is taken from Image or File beans; any other bean counts as 0.
                    val progress = (it as? ContentBean.Image)?.progress ?: (it as? ContentBean.File)?.progress ?: 0
                    val currentTimeMillis = System.currentTimeMillis()
                    // Updates closer than interval to the last handled one are skipped, except the
                    // final 100 (a small file's 100 follows its last progress within a few ms).
                    // The first always passes because lastTime starts at 0.
                    if (progress >= 100 || currentTimeMillis - lastTime >= interval) {
                        lastTime = currentTimeMillis
                        withContext(Dispatchers.Main) {
                            // Only an Image bean at 100 changes state: it sets the avatar and
                            // thumbnail URLs, hides loading, sends the updated groupInfo on the
                            // bus and shows a success toast.
                            if (progress >= 100) {
                                withContext(Dispatchers.Default){
                                    if (it is ContentBean.Image){
                                        setState { copy(groupInfo = groupInfo.copy( avatar = it.originUrl, avatarThumb = it.thumbUrl ), isShowLoading = false ) }

                                        CommonEventBus.tryEmit(CommonEvent.GroupInfoUpdate(viewState.value.groupInfo))
                                        Toaster.show("修改成功")
                                    }else if (it is ContentBean.File){
                                        ContentBean.toContentStr(it)
                                    }else ""
                                }
                                // Cancels the running block after the final update, so collection
                                // stops at 100 and does not wait for the flow to finish.
                                coroutineContext.cancel()
                            }
                        }
                    }
                }
        }
    }

    /**
     * IMAGE and VOICE pass through unchanged. Any other type is decided by the path: a path that
     * FileTypes reports as an image becomes IMAGE, one reported as video becomes VIDEO, and
     * anything else becomes FILE. For example, VIDEO with an image path turns into IMAGE.
     */
    private fun fixUpdateFileType(type: UploadType, filePath: String): UploadType {
        var type1 = type
        if (type1 != UploadType.IMAGE && type != UploadType.VOICE) {
            if (FileTypes.isImage(filePath)) {
                type1 = UploadType.IMAGE
            } else if (FileTypes.isVideo(filePath)) {
                type1 = UploadType.VIDEO
            } else {
                type1 = UploadType.FILE
            }
        }
        return type1
    }

}
