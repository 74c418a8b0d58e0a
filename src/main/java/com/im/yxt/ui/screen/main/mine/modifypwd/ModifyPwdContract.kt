/*
 * Holds the MVI types for changing a password: each text event carries one field's new value,
 * ModifyPwd asks to submit, and State keeps the three fields plus a button flag.
 */
package com.im.yxt.ui.screen.main.mine.modifypwd

import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState

class ModifyPwdContract {

    sealed class Event : ViewEvent {


        data class OnUpdateOldPwd(val oldPwd: String) : Event()


        data class OnUpdatePwd(val pwd: String) : Event()

        data class OnUpdateConfirmPwd(val pwdConfirm: String) : Event()

        data object ModifyPwd : Event()
    }

    /**
     * All fields default to empty strings or false, so a fresh State starts with the button
     * disabled.
     */
    data class State(
        /** 旧密码 */
        val oldPwd: String = "",

        val pwd: String = "",
        val confirmPwd: String = "",

        /** 是否按钮可以高亮 */
        val isBtnRegisterEnable: Boolean = false,

    ) : ViewState

    sealed class Effect : ViewSideEffect {
    }
}
