/*
 * Turns a callback that takes a message id into a no-argument action bound to one message. When
 * invoked, it reads the captured message's id and forwards it to onMessageIdClick.
 */
package com.im.yxt.ui.screen.message;

import com.im.yxt.common.network.entity.MessageBean;

import unnamed.Function0;
import unnamed.Function1;
import unnamed.Lambda;
import unnamed.Unit;

public final class MessageIdClickAction extends Lambda implements Function0<Unit> {
    public final MessageBean $message;
    public final Function1<Long, Unit> $onMessageIdClick;

    public MessageIdClickAction(Function1<? super Long, Unit> function1, MessageBean messageBean) {
        super(0);
        this.$onMessageIdClick = (Function1<Long, Unit>) function1;
        this.$message = messageBean;
    }

    @Override
    public final Unit invoke() {
        // The id is read on each call, so the id the message object holds at that moment is the
        // one used.
        Long messageId = this.$message.getMessageId();
        this.$onMessageIdClick.invoke(messageId);
        return Unit.INSTANCE;
    }
}
