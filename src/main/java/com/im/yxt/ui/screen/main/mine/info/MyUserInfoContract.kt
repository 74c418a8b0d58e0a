/*
 * Holds the MVI contract for a screen that shows and edits the user's own info: the events the UI
 * sends, the single immutable state it renders and a sealed side-effect type. The state keeps the
 * user info, a loading flag, one visibility flag for each of the three dialogs and a start date
 * for the date picker.
 */
package com.im.yxt.ui.screen.main.mine.info

import android.net.Uri
import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState
import com.im.yxt.common.network.entity.UserInfoBean
import java.time.LocalDate
import unnamed.FileType

class MyUserInfoContract {

    sealed class Effect : ViewSideEffect

    sealed class Event : ViewEvent {
        data object OnUpdateNickName : Event()
        data object OnSetHeaderDialogShow : Event()
        data object OnSetHeaderDialogDismiss : Event()
        data object ShowDialogSex : Event()
        data object OnDismissSex : Event()
        /**
         * The sex value is a plain Int, and no mapping of its values is made here.
         */
        data class OnConfirmSex(val sex: Int) : Event()
        data class OnConfirmDate(val chooseDate: LocalDate) : Event()
        data object ShowDialogDate : Event()
        data object OnDismissDate : Event()
        data object GotoQRScreen : Event()
        /**
         * Pairs the chosen file's Uri with its FileType, so that a single event serves several
         * media kinds.
         */
        data class UpdateImageVoiceVideoFile(val uri: Uri, val type: FileType) : Event()

        data object SetSignature : Event()

    }

    /**
     * With the defaults, the screen starts with nothing loading, no dialog open and an empty
     * UserInfoBean.
     */
    data class State(
        val isShowLoading: Boolean = false,
        val userInfo: UserInfoBean = UserInfoBean(),
        val isShowHeaderDialog: Boolean = false,
        val isShowSexDialog: Boolean = false,
        val isShowDateDialog: Boolean = false,
        val startDate: LocalDate = LocalDate.of(1990, 1, 1)
    ) : ViewState
}
