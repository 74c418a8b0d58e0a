/*
 * Defines the feedback screen's MVI contract: the events the UI sends, the side effects it may
 * receive, and the state it renders.
 */
package com.im.yxt.ui.screen.main.mine.feedback

import android.net.Uri
import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState
import com.im.yxt.common.network.entity.ContentBean
import unnamed.MediaType

class FeedbackContract2 {

    sealed class Effect : ViewSideEffect {
    }

    /**
     * Image events carry the ContentBean.Image they act on, and picked media arrives as a Uri plus
     * its MediaType.
     */
    sealed class Event : ViewEvent {
        data object OnDialogDismissChooseImg : Event()
        data class ImageItemClick(val item: ContentBean.Image): Event()
        data class CancelImg(val item: ContentBean.Image): Event()
        data class UpdateImageVoiceVideoFile(val uri: Uri, val type: MediaType) : Event()
        data class SubmitFeedBack(val content: String, val contactInfo: String) : Event()
    }

    /**
     * Both fields have defaults, so State() is the initial screen: no images and the chooser
     * dialog hidden.
     */
    data class State(
         val imageList: List<ContentBean.Image> = emptyList(),
         val isShowChoosePickDialog: Boolean = false,
    ) : ViewState
}
