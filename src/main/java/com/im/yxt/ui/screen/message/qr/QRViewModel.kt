/*
 * Builds a QR code for either a user card (type 1) or a group card, and shares that image with a
 * chosen friend or group. initData must run first. It fills state with the target id, labels and a
 * JSON code string, renders the bitmap from that string, then starts listening on the app event
 * bus. A ShareFriend event stores the image Uri and opens the choose screen. When the bus later
 * delivers the chosen friends, the stored Uri is loaded to a file and uploaded through authRepo.
 * At 100% progress the image content is sent as a chat message through TcpService.
 */
package com.im.yxt.ui.screen.message.qr

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.hjq.toast.Toaster
import com.im.yxt.YYDSApplication
import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.bus.CommonEvent
import com.im.yxt.bus.CommonEventBus
import com.im.yxt.common.network.entity.ContentBean
import com.im.yxt.common.network.entity.FriendBean
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.repo.auth.IAuthRepository
import com.im.yxt.socket.TcpService
import com.im.yxt.ui.screen.main.MainNavigator
import com.im.yxt.ui.screen.message.qr.QRContract.Effect
import com.im.yxt.ui.screen.message.qr.QRContract.Event
import com.im.yxt.ui.screen.message.qr.QRContract.State
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import unnamed.ChatMessageHelper
import unnamed.FileTypes
import unnamed.IdParser
import unnamed.Logger2
import unnamed.MessageType
import unnamed.QrCodeGenerator
import unnamed.UserInfoStore

/**
 * The repository is used only for the progress-reporting upload flow that runs when a card is
 * shared.
 */
class QRViewModel(
    private val authRepo: IAuthRepository
) : BaseViewModel<Event, State, Effect>() {
    //添加好友/群聊
    private var chatType = 0
    /**
     * Guards initData so that state, QR rendering and the event-bus collector are set up once per
     * view model. It is set before any other work, so a second call returns immediately.
     */
    var isInint = false

    override fun setInitialState(): State {
        return State()
    }

    override fun handleEvents(event: Event) {
        when (event) {
            is Event.ShareFriend -> {
                // The Uri is kept in state because the upload starts later, when the bus event
                // with the chosen friends arrives and reads it back.
                setState { this.copy(shareUri = event.uri) }
                //打开选择页面
                val selectType = if (chatType == 1) 3 else 4
                MainNavigator.gotoChooseScreen(selectType, 0, 0L)
            }
        }
    }

    private fun createQR(text: String) {
        // The bitmap depends only on the given text and is written to qrBitmap.
        launch("createQR()") {
            val userInfo = UserInfoStore.getUserInfo()
            val code= text
            val bmp= QrCodeGenerator.createQrBitmap(code)
            setState { copy(qrBitmap = bmp) }
        }
    }

    //将二维码转发个好友或者群
    private fun doShareQRImage(friends: List<FriendBean>?, urlContent: ContentBean.Image) {
        // Only the first friend in the list receives the message, and a null or empty list sends
        // nothing.
        friends?.getOrNull(0)?.let {
            val urlJson = ContentBean.toContentStr(urlContent)
            // The image content is serialized to a string and used as the message input. The same
            // parsed friend id fills both groupId and receiverId, while msgType 1 and faceId 2 are
            // fixed.
            val chatMessage = ChatMessageHelper.createMessageBean(
                groupId = IdParser.parseId(it.friendId),
                myUserId = DataCenter.myUserId,
                myUserName = DataCenter.myUserInfo?.displayName.orEmpty(),
                input = urlJson,
                msgType = 1,
                faceId = 2,
                beReplyMessageId = 0L
            ).copy(receiverId = IdParser.parseId(it.friendId))
            TcpService.sendMessage(YYDSApplication.instance, chatMessage)
        }
        Toaster.show("分享成功")
    }

    /**
     * 更新消息文件类型
     */
    private fun fixUpdateFileType(type: MessageType, filePath: String): MessageType {
        // IMAGE and VOICE pass through unchanged, and other kinds are re-derived from the path.
        // For example, a VIDEO request for a path that FileTypes sees as an image becomes IMAGE,
        // and an unrecognised path becomes FILE.
        return when {
            type == MessageType.IMAGE || type == MessageType.VOICE -> type
            FileTypes.isImageFile(filePath) -> MessageType.IMAGE
            FileTypes.isVideoFile(filePath) -> MessageType.VIDEO
            else -> MessageType.FILE
        }
    }

    /**
     * App 内部事件监听
     */
    private fun observeEvents() {
        viewModelScope.launch {
            // collectLatest drops handling of an earlier event when a newer one arrives. Both card
            // events upload the Uri stored by the last ShareFriend event as an image.
            CommonEventBus.events.collectLatest { event ->
                when (event) {
                    is CommonEvent.SharePersonalCard -> {
                        //分享个人名片
                        updateImageFile(viewState.value.shareUri, MessageType.IMAGE,event.friends)
                    }

                    is CommonEvent.ShareGroupCard -> {
                        //分享群聊组建
                        updateImageFile(viewState.value.shareUri, MessageType.IMAGE,event.friends)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    //上传图片
    private fun updateImageFile(uri: Uri?, kind: MessageType, friends: List<FriendBean>?) {
        launch("updateImageFile") {
            //上传服务器，然后构造附件消息
            withContext(Dispatchers.IO) {
                // A null Uri, or a load result that is not a File, ends the IO block quietly: no
                // upload starts and loading is never shown.
                val file = ChatMessageHelper.loadUriOnIo(YYDSApplication.instance, uri ?: return@withContext) as? File
                    ?: return@withContext
                // Switches back to Main before starting the upload, so setState and launch are
                // called from there.
                withContext(Dispatchers.Main) {
                    updateImageVoiceVideoFile(file, kind, duration = 0,friends=friends)
                }
            }
        }
    }

    /**
     *  上传语音视频文件
     */
    private fun updateImageVoiceVideoFile(
        file: File,
        updateFileType: MessageType,
        duration: Int,
        friends: List<FriendBean>?
    ) {

        // Loading is shown before the upload coroutine starts and is cleared either in the catch
        // block or at 100% progress.
        setState { copy(isShowLoading = true) }
        launch("updateImageVoiceVideoFile") {

            //文件类型
            val updateFileType = fixUpdateFileType(updateFileType, file.absolutePath)

            //生成ContentBean  根据kind生成不同类型ContentBean
            val urlData = ContentBean.Image(imageName = file.name, localPath = file.absolutePath)
            //进度回调的最小间隔（毫秒）
            val progressInterval = 5L
            var lastEmitTime = 0L
            authRepo.uploadFileOrImageFlow(file, updateFileType, urlData)
                .distinctUntilChangedBy {
                    when (it) {
                        is ContentBean.Image -> it.progress
                        is ContentBean.File -> it.progress
                        else -> Unit
                    }
                }
                .catch { throwable ->
                    val errorMsg = "上传失败"
                    // On failure the message is shown and logged, loading is hidden, and
                    // collection ends without sharing.
                    Toaster.show(errorMsg)
                    //打印日志
                    Logger2.log(throwable.message + errorMsg)
                    setState { copy(isShowLoading = false) }
                }
                .collect {
                    // Content other than Image or File counts as 0, so it is throttled like
                    // partial progress and never triggers sharing.
                    val progress = when (it) {
                        is ContentBean.Image -> it.progress
                        is ContentBean.File -> it.progress
                        else -> 0
                    }
                    val currentTime = System.currentTimeMillis()
                    // Emissions below 100% less than 5 ms after the last accepted one are dropped. For
                    // example, with emissions at 1000, 1003 and 1006 ms, the one at 1003 is
                    // skipped.
                    if (progress < 100 && currentTime - lastEmitTime < progressInterval) {
                        return@collect
                    } else {
                        lastEmitTime = currentTime
                    }
                    withContext(Dispatchers.Main) {

                        // Only a completed upload whose content is an Image is shared; a File at
                        // 100% just clears loading.
                        if (progress >= 100) {
                            withContext(Dispatchers.Default) {
                                setState { copy(isShowLoading = false) }
                                if (it is ContentBean.Image) {
                                    doShareQRImage(friends,it)
                                }
                            }
                            // Cancels the current coroutine context after completion so later
                            // emissions are not handled.
                            currentCoroutineContext().cancel()
                        }
                    }
                }
        }
    }

    fun initData(_type: Int) {
        if (isInint) return
        isInint = true
        chatType = _type
        // Type 1 fills state from the stored user info, and any other type fills it from the
        // stored group info.
        if (_type == 1) {
            val userInfo = UserInfoStore.getUserInfo()
            val userID = IdParser.toIdOrZero(UserInfoStore.getUserInfo()?.id)
            // The code embeds the id and chatType as JSON, e.g. id 42 with type 1 gives { "id":42,
            // "type":1}, and this string is what the QR encodes. desc changes when the id equals
            // the signed-in user's own id.
            setState { copy(targetId = userID,
                title = "添加好友",
                displayName = UserInfoStore.getUserInfo()?.displayName?:"",
                displayId = "ID:" + IdParser.toIdOrZero(UserInfoStore.getUserInfo()?.id),
                avatar = UserInfoStore.getUserInfo()?.avatar?:"",
                code = "{ \"id\":$userID, \"type\":$chatType}",
                desc = if (userID == DataCenter.myUserId) "扫一扫加我为好友" else "扫一扫加TA为好友") }
        } else {
            val userInfo = UserInfoStore.getUserInfo()
            val groupId = IdParser.toIdOrZero(UserInfoStore.getGroupInfo()?.id)
            setState { copy(targetId = groupId,
                title = "加入群聊",
                displayName = UserInfoStore.getGroupInfo()?.displayName?:"",
                displayId = "群ID:" + IdParser.toIdOrZero(UserInfoStore.getGroupInfo()?.id),
                avatar = UserInfoStore.getGroupInfo()?.avatar?:"",
                code = "{ \"id\":$groupId, \"type\":$chatType}",
                desc = "使用APP扫码二维码，加入群聊") }
        }
        // The QR is rendered from the code just set in state, and the bus listener starts only
        // after this setup.
        createQR(viewState.value.code)
        observeEvents()
    }
}
