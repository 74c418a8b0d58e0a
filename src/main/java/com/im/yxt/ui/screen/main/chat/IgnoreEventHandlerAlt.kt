/*
 * Event callback that receives any ChatsContract.Event and does nothing with it.
 */
package com.im.yxt.ui.screen.main.chat

object IgnoreEventHandlerAlt : (ChatsContract.Event) -> Unit {
    override fun invoke(it: ChatsContract.Event) {}
}
