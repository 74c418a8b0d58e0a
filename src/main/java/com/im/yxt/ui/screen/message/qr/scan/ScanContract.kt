/*
 * Defines the MVI contract for the scan screen: the State a view renders, an Effect type with no
 * subclasses, and the Events the view sends.
 */
package com.im.yxt.ui.screen.message.qr.scan

import android.graphics.Bitmap
import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState
import com.im.yxt.common.network.entity.GroupBean

class ScanContract {
    /**
     * The defaults give an empty state: no bitmap, the dialog hidden, and an empty GroupBean
     * rather than null.
     */
    data class State(
        val qrBitmap: Bitmap? = null,
        val isShowApplyGroupDialog: Boolean = false,
        val groupInfo: GroupBean = GroupBean()
    ) : ViewState

    sealed class Effect : ViewSideEffect {

    }

    sealed class Event : ViewEvent {
        data class GotoPersonalInfo(val ownerId: String) : Event()
        data class OnApplyGroupConfirm(val remark: String) : Event()
        /**
         * Carries the scanned QR payload as a JSON string.
         */
        data class ApplyAddFriend(val qrCodeBeanJson: String) : Event()
        data object OnDismissApplyGroupDialog : Event()
    }
}
