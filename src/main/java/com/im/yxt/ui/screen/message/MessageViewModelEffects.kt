package com.im.yxt.ui.screen.message

/*
 * The one-off effects and state reducers that MessageViewModel passes to setEffect() and
 * setState() under their short names.
 */

private val hideKeyBoard: () -> MessageContract.Effect = { MessageContract.Effect.HideKeyBoard }

object bf { val a = hideKeyBoard }
object bg { val a = hideKeyBoard }
object bj { val a: () -> MessageContract.Effect = { MessageContract.Effect.ShowKeyBoard } }
object bk { val a = hideKeyBoard }
object bn { val a = hideKeyBoard }
object bo { val a = hideKeyBoard }
object bs { val a: () -> MessageContract.Effect = { MessageContract.Effect.ClearInput } }
object bt { val a: () -> MessageContract.Effect = { MessageContract.Effect.ScrollToBottom() } }

fun bp(text: String): () -> MessageContract.Effect = { MessageContract.Effect.UpdateInput(text) }

fun bh(event: MessageContract.Event.GroupMsgRecallMessage): MessageContract.State.() -> MessageContract.State = {
    copy(isShowDialogGroupRecall = true, groupRecallMsgList = listOf(event.msg))
}

fun bi(event: MessageContract.Event.InputWordsEvent): MessageContract.State.() -> MessageContract.State = {
    copy(inputWords = event.words)
}
