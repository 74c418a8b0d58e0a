/*
 * Factories for the message screen's effects and state reducers. Each effect value is a lambda
 * that builds a MessageContract.Effect when it is called. Each reducer copies State, changing only
 * the fields it names.
 */
package com.im.yxt.ui.screen.message

/*
 * The one-off effects and state reducers that MessageViewModel passes to setEffect() and
 * setState().
 */

object MessageEffects {
    val hideKeyBoard: () -> MessageContract.Effect = { MessageContract.Effect.HideKeyBoard }
    val showKeyBoard: () -> MessageContract.Effect = { MessageContract.Effect.ShowKeyBoard }
    val clearInput: () -> MessageContract.Effect = { MessageContract.Effect.ClearInput }
    /**
     * ScrollToBottom is built with its default arguments each time the lambda runs.
     */
    val scrollToBottom: () -> MessageContract.Effect = { MessageContract.Effect.ScrollToBottom() }
}

/**
 * The text is captured when this function is called, so the effect carries that value.
 */
fun updateInputEffect(text: String): () -> MessageContract.Effect = { MessageContract.Effect.UpdateInput(text) }

/**
 * Replaces any earlier recall list with only this event's message and opens the dialog.
 */
fun showGroupRecallDialogFor(event: MessageContract.Event.GroupMsgRecallMessage): MessageContract.State.() -> MessageContract.State = {
    copy(isShowDialogGroupRecall = true, groupRecallMsgList = listOf(event.msg))
}

fun setInputWords(event: MessageContract.Event.InputWordsEvent): MessageContract.State.() -> MessageContract.State = {
    copy(inputWords = event.words)
}
