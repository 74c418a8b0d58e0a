/*
 * Backs the user's own profile screen: handleEvents turns UI events into state changes for the
 * avatar, sex and date dialogs, and sends nickname and signature edits to a separate input screen
 * whose results come back through CommonEventBus. The userInfo held in viewState is the single
 * working copy of the profile. Every edit is written into it first, and then updateMyUserInfo
 * sends the whole snapshot to the repository. An avatar change goes from a Uri to a local File and
 * through a throttled upload flow, and on completion the returned URLs are stored and the profile
 * saved; initData must run once before any bus result can be received.
 */
package com.im.yxt.ui.screen.main.mine.info

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.hjq.toast.Toaster
import com.im.yxt.YYDSApplication
import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.bus.CommonEvent
import com.im.yxt.bus.CommonEventBus
import com.im.yxt.common.network.entity.ContentBean
import com.im.yxt.common.network.subscribe
import com.im.yxt.repo.auth.AuthLocalDataSource
import com.im.yxt.repo.auth.IAuthRepository
import com.im.yxt.repo.user.IUserInfoRepository
import com.im.yxt.ui.screen.main.MainNavigator
import java.io.File
import java.time.LocalDate
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ChatMessageHelper
import unnamed.FileTypes
import unnamed.Logger2
import unnamed.MediaType
import unnamed.UserInfoCache

class MyUserInfoViewModel(
    val authRepo: IAuthRepository,
    private val userInfoRepo: IUserInfoRepository,
    private val localDataSource: AuthLocalDataSource
) : BaseViewModel<MyUserInfoContract.Event, MyUserInfoContract.State, MyUserInfoContract.Effect>() {
    /**
     * Branches either flip dialog flags, navigate, or edit userInfo; edits are applied to state
     * before updateMyUserInfo runs, because that method reads the current state as its snapshot.
     */
    override fun handleEvents(event: MyUserInfoContract.Event) {
        when (event) {
            is MyUserInfoContract.Event.OnSetHeaderDialogShow -> {
                setState { copy(isShowHeaderDialog = true) }
            }

            is MyUserInfoContract.Event.OnSetHeaderDialogDismiss -> {
                setState { copy(isShowHeaderDialog = false) }
            }

            is MyUserInfoContract.Event.UpdateImageVoiceVideoFile -> {
                // 更新图片  更新语音  更新视频
                setState { copy(isShowHeaderDialog = false) }
                // The header dialog is closed first, so the loading state set by the upload is not
                // shown beneath an open dialog.
                updateImageFile(event.uri, event.type)
            }

            is MyUserInfoContract.Event.OnUpdateNickName -> {
                // The current nickname, or an empty string when it is null, seeds the input
                // screen; the edited value returns as CommonEvent.UpdateMineMyNickName and is
                // handled in observeEvents.
                MainNavigator.gotoInputScreen(4, viewState.value.userInfo.nickname ?: "")
            }

            is MyUserInfoContract.Event.ShowDialogSex -> {
                setState { copy(isShowSexDialog = true) }
            }

            is MyUserInfoContract.Event.OnConfirmSex -> {
                setState { copy(userInfo = userInfo.copy(sex = event.sex), isShowSexDialog = false) }
                updateMyUserInfo()
            }

            is MyUserInfoContract.Event.OnDismissSex -> {
                setState { copy(isShowSexDialog = false) }
            }

            is MyUserInfoContract.Event.ShowDialogDate -> {
                // The birthday is parsed as ISO yyyy-MM-dd; a null value or an unparseable one
                // such as "15/06/1995" falls back to 1990-01-01 as the picker's starting date.
                val initialDate = try {
                    viewState.value.userInfo.birthday?.let { LocalDate.parse(it) }
                } catch (e: Exception) {
                    null
                } ?: LocalDate.of(1990, 1, 1)
                setState { copy(isShowDateDialog = true, startDate = initialDate) }
            }

            is MyUserInfoContract.Event.OnConfirmDate -> {
                setState {
                    // The stored string is what ShowDialogDate later parses, so it must stay in a
                    // form LocalDate.parse accepts, or the picker reopens at the fallback date.
                    copy(userInfo = userInfo.copy(birthday = event.chooseDate.toString()), isShowDateDialog = false)
                }
                updateMyUserInfo()
            }

            is MyUserInfoContract.Event.OnDismissDate -> {
                setState { copy(isShowDateDialog = false) }
            }

            is MyUserInfoContract.Event.GotoQRScreen -> {
                // 跳转到我的二维码
                MainNavigator.gotoQrScreen(1, viewState.value.userInfo, null)
            }

            is MyUserInfoContract.Event.SetSignature -> {
                // Like the nickname, the edited signature comes back through the bus as
                // CommonEvent.UpdateMineMySignature.
                MainNavigator.gotoInputScreen(5, viewState.value.userInfo.signature ?: "")
            }

            else -> {}
        }
    }


    override fun setInitialState(): MyUserInfoContract.State {
        return MyUserInfoContract.State()
    }

    /**
     * Guards initData so the state load and the bus subscription happen only once per ViewModel; a
     * repeated call would start another collector.
     */
    var isInint: Boolean = false

    fun initData(_myUserId: Long) {
        if (isInint) {
            return
        }
        isInint = true
        // Copies the cached profile into state; every later edit and save starts from this copy.
        setState { copy(userInfo = UserInfoCache.userInfo) }
        observeEvents()
    }

    /**
     * IMAGE and VOICE are trusted as given; any other type is re-derived from the path, so a VIDEO
     * request for a path FileTypes reports as an image becomes IMAGE, and a path that is neither
     * image nor video becomes FILE.
     */
    fun fixUpdateFileType(type: MediaType, filePath: String): MediaType {
        var realType = type
        if (type != MediaType.IMAGE && type != MediaType.VOICE) {
            if (FileTypes.isImage(filePath)) {
                realType = MediaType.IMAGE
            } else if (FileTypes.isVideo(filePath)) {
                realType = MediaType.VIDEO
            } else {
                realType = MediaType.FILE
            }
        }
        return realType
    }

    private fun observeEvents() {
        viewModelScope.launch {
            // collectLatest cancels the handling of an event still in progress when a newer one
            // arrives; the collector lives in viewModelScope and ends when the ViewModel is
            // cleared.
            CommonEventBus.events.collectLatest { event ->
                when (event) {
                    is CommonEvent.UpdateMineMyNickName -> {
                        // 更新用户信息
                        setState { copy(userInfo = userInfo.copy(nickname = event.nickName)) }
                        updateMyUserInfo()
                    }
                    is CommonEvent.UpdateMineMySignature -> {
                        // 更新用户信息
                        setState { copy(userInfo = userInfo.copy(signature = event.signature)) }
                        updateMyUserInfo()
                    }
                    else -> {}
                }
            }
        }

    }


    private fun updateImageFile(uri: Uri, type: MediaType) {
        launch("updateImageFile") {
            // 过IO 上传文件
            withContext(Dispatchers.IO) {
                // The Uri is turned into a File on the IO dispatcher, and the upload is then
                // started from the main dispatcher.
                val file = ChatMessageHelper.loadUriOnIo(YYDSApplication.instance, uri)
                withContext(Dispatchers.Main) {
                    updateImageVoiceVideoFile(file = file, type, 0)
                }

            }
        }
    }

    fun updateImageVoiceVideoFile(file: File, type: MediaType, duration: Int) {
        // isShowLoading is cleared only when an Image or File upload completes or when the flow fails.
        setState { copy(isShowLoading = true) }

        launch(key = "updateImageVoiceVideoFile") {
            // 进度节流
            var lastEmitTime = 0L
            val intervalMs = 5L
            // The corrected type drives both the ContentBean and the upload, so a mislabelled file
            // is uploaded under its real type.
            val finalType = fixUpdateFileType(type, file.absolutePath)
            val contentBean: ContentBean = ChatMessageHelper.createContentBean(file, finalType, duration)

            authRepo
                .uploadFileOrImageFlow(file, finalType, contentBean)
                .distinctUntilChangedBy {
                    when (it) {
                        is ContentBean.Image -> it.progress
                        is ContentBean.File -> it.progress
                        else -> {}
                    }
                }
                .catch {
                    // On failure the user is shown a toast, the error is logged and the loading
                    // flag is cleared; the flow then ends without retry.
                    Toaster.show("上传失败")
                    Logger2.logError("${it.message}上传失败")
                    setState { copy(isShowLoading = false) }
                }
                .collect {
                    // Other types report 0, so they never reach the completion branch below.
                    val progress = when (it) {
                        is ContentBean.Image -> it.progress
                        is ContentBean.File -> it.progress
                        else -> 0
                    }

                    val currentTime = System.currentTimeMillis()
                    // Progress updates closer than intervalMs (5 ms) to the last handled one are
                    // skipped, the finished upload never. lastEmitTime starts at 0, so the first
                    // emission always passes.
                    if (currentTime - lastEmitTime >= intervalMs || progress >= 100) {
                        // Emissions at 1000 ms (10%), 1003 ms (20%) and 1006 ms (30%) leave the
                        // first and third handled and the second dropped; a 100% emission is
                        // handled whatever the gap.
                        lastEmitTime = currentTime
                        withContext(Dispatchers.Main) {
                            if (progress >= 100) {
                                withContext(Dispatchers.Default) {
                                    when (it) {
                                        is ContentBean.Image -> {
                                            // For an image, the original and thumbnail URLs
                                            // returned by the upload become the avatar, and the
                                            // profile is saved with them.
                                            setState {
                                                copy(
                                                    isShowLoading = false,
                                                    userInfo = userInfo.copy(avatar = it.originUrl, avatarThumb = it.thumbUrl)
                                                )
                                            }
                                            updateMyUserInfo()
                                        }

                                        is ContentBean.File -> {
                                            setState { copy(isShowLoading = false) }
                                            ContentBean.toContentStr(it)
                                        }

                                        else -> ""
                                    }
                                }

                                // Cancels the current coroutine's job once the finished upload has
                                // been handled, so collection stops and no later emission is
                                // processed.
                                coroutineContext.cancel()
                            }
                        }
                    }
                }
        }
    }

    fun updateMyUserInfo() {
        // The snapshot is taken before launching, so state changes made while the request runs are
        // not part of this save.
        val userInfo = viewState.value.userInfo
        launch("updateMyUserInfo") {
            // A success shows a toast; an error is only logged, and the edited values stay in
            // local state without being rolled back.
            userInfoRepo.updateMyUserInfo(userInfo)
                .subscribe(
                    onSuccess = {
                        Toaster.show("设置成功")
                    },
                    onError = {
                        Logger2.logError("更新我的用户信息失败： $it")
                    }
                )
        }
    }
}
