/*
 * Defines the QR screen's MVI types: one event carrying a URI to share with a friend, the screen
 * state, a bean of id and type, and an effect class with no subtypes.
 */
package com.im.yxt.ui.screen.message.qr

import android.graphics.Bitmap
import android.net.Uri
import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState

class QRContract {
    sealed class Event : ViewEvent {
        data class ShareFriend(val uri: Uri) : Event()
    }

    /**
     * Defaults are zero, empty strings and Uri.EMPTY, so only qrBitmap can be null before data
     * arrives.
     */
    data class State(
        val targetId: Long = 0L,//二维码所属对象的id
        val title: String = "",
        val displayName: String = "",//群名或好友昵称
        val displayId: String = "",//群id号不是imId,可读易记的id或id号
        val avatar: String = "",
        val code: String = "",//要显示的文字
        val desc: String = "",
        val qrBitmap: Bitmap? = null,
        val isShowLoading: Boolean = false,
        val shareUri: Uri = Uri.EMPTY

    ) : ViewState

    data class QRCodeBean(
        val id: Long = 0L,
        val type: Int = 0,
    ):ViewState
    sealed class Effect : ViewSideEffect
}
