/*
 * Runs a feedback screen. UI events edit a list of uploaded images, show or hide an image-picker
 * dialog, or submit the feedback. A picked Uri is first copied to a local File on the IO
 * dispatcher. That file is then uploaded through authRepo, and the upload's progress flow is
 * filtered and throttled until a finished image is appended to imageList. Submitting sends the
 * text, the contact info and those images' originUrl values through userInfoRepo. Every state
 * change goes through setState with copy, so lists are replaced rather than mutated in place.
 */
package com.im.yxt.ui.screen.main.mine.feedback

import android.net.Uri
import androidx.compose.runtime.toMutableStateList
import com.hjq.toast.Toaster
import com.im.yxt.YYDSApplication
import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.common.network.entity.ContentBean
import com.im.yxt.common.network.entity.FeedBackReq
import com.im.yxt.common.network.subscribe
import com.im.yxt.repo.auth.IAuthRepository
import com.im.yxt.repo.user.IUserInfoRepository
import com.im.yxt.ui.screen.main.MainNavigator
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChangedBy
import unnamed.FileTypes
import unnamed.FileKind
import unnamed.Logger2
import unnamed.ChatMessageHelper

class FeedbackViewModel (
    private val authRepo: IAuthRepository,
    private val userInfoRepo: IUserInfoRepository
): BaseViewModel<FeedbackContract2.Event, FeedbackContract2.State, FeedbackContract2.Effect>() {

    private var _myUserId: Long = 0L
    var isInint: Boolean = false

    override fun setInitialState() = FeedbackContract2.State()
    override fun handleEvents(event: FeedbackContract2.Event) {
        if (event is FeedbackContract2.Event.CancelImg){
            // indexOf matches by equality, so only the first equal entry is removed, and an item
            // not in the list changes nothing.
            val indexOf = viewState.value.imageList.indexOf(event.item)
            if (indexOf>=0){
                // The list is copied before removal, so the new state holds a fresh list instead
                // of the one the old state still references.
                val imageList = viewState.value.imageList.toMutableStateList().apply {
                    removeAt(indexOf)
                }
                setState { copy(imageList = imageList) }
            }
        } else if (event is FeedbackContract2.Event.ImageItemClick){
            // Only an empty slot (no uploaded image yet) opens the image chooser
            if (event.item.originUrl.isNullOrEmpty()) {
                // The chooser opens only while the list holds at most 8 images. With 8 a ninth can
                // still be picked; with 9 the click is ignored.
                if (viewState.value.imageList.size > 8){ return }
                setState { copy(isShowChoosePickDialog = true) }
            }
        } else if (event is FeedbackContract2.Event.UpdateImageVoiceVideoFile) {
            // The dialog is closed before the upload starts, so it does not stay open while the
            // file is copied and uploaded.
            setState { copy(isShowChoosePickDialog = false) }
            updateImageFile(event.uri, event.type)
        } else if (event == FeedbackContract2.Event.OnDialogDismissChooseImg){
            setState { copy(isShowChoosePickDialog = false) }
        } else if (event is FeedbackContract2.Event.SubmitFeedBack){
            requestFeedBack(event.content, event.contactInfo)
        }
    }

    private fun updateImageFile(uri: Uri, type: FileKind) = launch("updateImageFile") {
        withContext(Dispatchers.IO) {
            val file = ChatMessageHelper.loadUriOnIo(YYDSApplication.instance, uri)
            withContext(Dispatchers.Main) {
                // Picked files are passed with duration 0.
                updateImageVoiceVideoFile(file, type, 0)
            }
        }
    }

    @Suppress("NAME_SHADOWING")
    private fun updateImageVoiceVideoFile(file: File, type: FileKind, duration: Int) =
        launch("updateImageVoiceVideoFile") {
        var lastEmitAt = 0L
            // The given IMAGE or VOICE kind is kept. Any other kind is re-chosen from the file
            // path.
            val type = fixUpdateFileType(type, file.absolutePath)
            val contentBean = ChatMessageHelper.createContentBean(file, type, duration)
            authRepo.uploadFileOrImageFlow(file, type, contentBean)
            .distinctUntilChangedBy {
                when (it) {
                    is ContentBean.Image -> it.progress
                    is ContentBean.File -> it.progress
                    else -> Unit
                }
            }
            .catch {
                // A failed upload ends the flow after a toast and a log line, and nothing is added
                // to imageList.
                Toaster.show("上传失败")
                Logger2.error("${it.message}上传失败")
            }
            .collect {
                val progress = when (it) {
                    is ContentBean.Image -> it.progress
                    is ContentBean.File -> it.progress
                    else -> 0
                }
                val now = System.currentTimeMillis()
                // Emissions arriving less than 5 ms after the last handled one are skipped, the
                // finished upload never.
                if (now - lastEmitAt >= 5L || progress >= 100) {
                    lastEmitAt = now
                    withContext(Dispatchers.Main) {
                        // Only the finished emission changes state. Earlier ones only move
                        // lastEmitAt forward.
                        if (progress >= 100) {
                            withContext(Dispatchers.Default) {
                                when (it) {
                                    is ContentBean.Image -> {
                                        setState {
                                            // The new list is built from the current images plus
                                            // the uploaded one, so two existing images become
                                            // three.
                                            copy(imageList = arrayListOf<ContentBean.Image>().apply {
                                                addAll(imageList)
                                                add(it)
                                            })
                                        }
                                    }
                                    is ContentBean.File -> {
                                        ContentBean.toContentStr(it)
                                    }
                                }
                            }
                            coroutineContext.cancel()
                        }
                    }
                }
            }
    }

    /**
     * A non-IMAGE, non-VOICE kind is resolved in order: image path, then video path, otherwise
     * FILE.
     */
    private fun fixUpdateFileType(type: FileKind, filePath: String) = if (type == FileKind.IMAGE || type == FileKind.VOICE) type
    else if (FileTypes.isImage(filePath)) FileKind.IMAGE
    else if (FileTypes.isVideo(filePath)) FileKind.VIDEO
    else FileKind.FILE

    private fun requestFeedBack(content: String, contactInfo: String) = launch("requestFeedBack") {
        userInfoRepo.createUserFeedback(
            FeedBackReq(
                content = content,
                contactInfo = contactInfo,
                attachmentUrls = viewState.value.imageList.map { it.originUrl }.toString(),
            )
        ).subscribe({
            Toaster.show("反馈成功")
            MainNavigator.popBackStackThrottled()
        }, {
            // A failed submission is only logged. The screen stays open and no toast is shown.
            Logger2.error("用户反馈失败： ${it.message}")
        })
    }

    fun initData(myUserId: Long) {
        // Only the first call sets the flag; later calls return at once.
        if (isInint){ return }
        isInint = true
    }

}
