/*
 * Connects the friend-request dialog to the message screen's event stream: cancelling sends
 * OnDismissDialogApplyFriend, and confirming sends ApplyFriend with the text the dialog returns.
 */
package com.im.yxt.ui.screen.message

import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.message.personal.info.ApplyCreateAddFriend

/**
 * 添加朋友申请弹窗内容
 *
 * 封装 ApplyCreateAddFriend 组件的参数和事件绑定。
 *
 * @param onEvent 事件回调，用于传递用户操作事件
 */
@Composable
fun ApplyCreateAddFriendContent(onEvent: (MessageContract.Event) -> Unit) {
    ApplyCreateAddFriend(
        onCancel = {
            onEvent(MessageContract.Event.OnDismissDialogApplyFriend)
        },
        onConfirm = { msg ->
            onEvent(MessageContract.Event.ApplyFriend(msg))
        }
    )
}
