/*
 * Drives the text-input screen. initData seeds state from a type code and initial text,
 * UpdateInput events replace the edited text, and OnConfirmClick broadcasts the text on
 * CommonEventBus as the event matching the stored type, then pops the back stack. Since the type
 * set by initData selects the broadcast, initData must run before confirming; otherwise the
 * default type 0 sends a group-name update.
 */
package com.im.yxt.ui.screen.input

import com.hjq.toast.Toaster
import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.bus.CommonEvent
import com.im.yxt.bus.CommonEventBus
import com.im.yxt.ui.screen.main.MainNavigator

class InputViewModel : BaseViewModel<InputContract.Event, InputContract.State, InputContract.Effect>() {
    override fun setInitialState(): InputContract.State {
        return InputContract.State()
    }

    /**
     * The title comes from the first InputTypes entry whose type matches, or is empty if none
     * matches; _content prefills the input so editing starts from the current value.
     */
    fun initData(_type: Int, _content:String){
        setState {
            copy(
                type = _type,
                title = InputTypes.items.firstOrNull { it.type == _type }?.text ?: "",
                rightText = when(_type){
                    // The button label depends on the type: types 0 and 2 save, types 1, 3 and 4
                    // confirm, and types 5 and 6 finish; any other type gets an empty label.
                    0 -> "保存"
                    1 -> "确定"
                    2 -> "保存"
                    3 -> "确定"
                    4 -> "确定"
                    5 -> "完成"
                    6 -> "完成"
                    else -> ""
                },
                content = when(_type){
                    0 -> "请输入群昵称"
                    1 -> "请输入群备注"
                    2 -> "请输入群组简介内容"
                    3 -> "请输入我在群里备注"
                    4 -> "请输入昵称"
                    5 -> "请输入个性签名"
                    6 -> "请输入群昵称"
                    else -> ""
                },
                input = _content
            )
        }
    }

    override fun handleEvents(event: InputContract.Event) {
        when {
            event is InputContract.Event.UpdateInput -> {
                setState {
                    copy(input = event.input)
                }
            }

            event is InputContract.Event.OnConfirmClick -> {
                // A type outside 0 to 6 matches no branch, so nothing is emitted, but the screen
                // is still popped below.
                when(viewState.value.type){
                    0 -> {
                        CommonEventBus.tryEmit(CommonEvent.UpdateGroupName(viewState.value.input))
                    }
                    1 -> {
                        CommonEventBus.tryEmit(CommonEvent.UpdateGroupRemarkName(viewState.value.input))
                    }
                    2 -> {
                        CommonEventBus.tryEmit(CommonEvent.UpdateGroupDESC(viewState.value.input))
                    }
                    3 -> {
                        CommonEventBus.tryEmit(CommonEvent.UpdateGroupMyNickName(viewState.value.input))
                    }
                    4 -> {
                        // Only the own-nickname type rejects empty input; returning here also
                        // skips the back-stack pop, so the screen stays open for correction.
                        if(viewState.value.input.isEmpty()){
                            Toaster.show("昵称不能为空")
                            return
                        }
                        CommonEventBus.tryEmit(CommonEvent.UpdateMineMyNickName(viewState.value.input))
                    }
                    5 -> {
                        CommonEventBus.tryEmit(CommonEvent.UpdateMineMySignature(viewState.value.input))
                    }
                    6 -> {
                        CommonEventBus.tryEmit(CommonEvent.UpdateContractGroupName(viewState.value.input))
                    }
                }
                // Every path that reaches this line closes the screen, whether or not tryEmit
                // delivered the event.
                MainNavigator.popBackStackThrottled()
            }
        }
    }
}
