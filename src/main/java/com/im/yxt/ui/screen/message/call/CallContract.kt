/*
 * Defines the call screen's MVI contract: an immutable State describing the call (type, direction,
 * status, duration, microphone/speaker/camera toggles, reconnect flag, remote UID, tip text),
 * Event objects for each user action, and one-shot Effects for navigation, toasts and
 * picture-in-picture. The caller avatar is stored raw and exposed through a derived getter that
 * unwraps it when it is JSON.
 */
package com.im.yxt.ui.screen.message.call

import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState
import org.json.JSONObject
import unnamed.CallStatus
import unnamed.CallType

/**
 * 通话界面 MVI 契约
 *
 * State/Event/Effect 三元组
 */
class CallContract {

    /** 界面状态 */
    data class State(
        /** 通话类型 */
        val callType: CallType = CallType.VOICE,
        val isOutgoing: Boolean = true,
        val callerName: String = "",
        private val _callerAvatar: String = "",
        /** 通话状态 */
        val callStatus: CallStatus = CallStatus.CALLING,
        /** 通话时长（秒） */
        val callDurationSeconds: Long = 0L,
        /** 麦克风开关状态 */
        val isMicEnabled: Boolean = true,
        /** 扬声器开关状态 */
        val isSpeakerEnabled: Boolean = true,
        /** 摄像头开关状态 */
        val isCameraEnabled: Boolean = true,
        /** 是否使用前置摄像头（true=前置，false=后置） */
        val isUsingFrontCamera: Boolean = true,
        val isAccepting: Boolean = false,
        val isRejecting: Boolean = false,
        /** 是否正在重连 */
        val isReconnecting: Boolean = false,
        /** 远端用户 UID */
        val remoteUid: Int = 0,
        /** 状态提示文案 */
        val statusTip: String = ""
    ) : ViewState {
        /** 头像字段可能是含 friendAvatar 的 JSON，解析失败时按原值使用 */
        val callerAvatar: String
            get() = try {
                // The getter runs on every read, so the string is parsed each time. A JSON object
                // such as {"friendAvatar":"a.png"} yields "a.png". A JSON object without that key
                // yields the whole raw string.
                JSONObject(_callerAvatar).optString("friendAvatar", _callerAvatar)
            } catch (e: Exception) {
                // Non-JSON input, such as a plain image URL, makes the JSONObject constructor
                // throw and ends up here, printing a stack trace on each read.
                e.printStackTrace()
                // Falling back to the raw value lets a plain URL pass through unchanged.
                _callerAvatar
            }
    }


    /** 用户操作 */
    sealed class Event : ViewEvent {
        /** 接听 */
        data object AcceptCall : Event()

        /** 拒绝 */
        data object RejectCall : Event()

        /** 挂断 */
        data object HangUp : Event()

        /** 切换麦克风静音 */
        data object ToggleMic : Event()

        /** 切换扬声器 */
        data object ToggleSpeaker : Event()

        /** 切换摄像头 */
        data object ToggleCamera : Event()

        /** 切换前后置摄像头 */
        data object SwitchCamera : Event()

        /** 点击最小化 */
        data object MinimizeClick : Event()
    }


    /** 副作用 */
    sealed class Effect : ViewSideEffect {
        /** 返回上一页 */
        data object NavigateBack : Effect()

        /** 显示提示 */
        data class ShowToast(val message: String) : Effect()

        /** 进入画中画模式 */
        data object EnterPipMode : Effect()
    }
}
