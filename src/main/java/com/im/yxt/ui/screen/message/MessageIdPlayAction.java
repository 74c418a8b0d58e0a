/*
 * Wraps a callback that takes a message id into a no-argument action bound to one message;
 * invoking it passes that message's current id to onMessageIdAction.
 */
package com.im.yxt.ui.screen.message;

import com.im.yxt.common.network.entity.MessageBean;

import unnamed.Function0;
import unnamed.Function1;
import unnamed.Lambda;
import unnamed.Unit;

public final class MessageIdPlayAction extends Lambda implements Function0<Unit> {
    public final MessageBean $message;
    public final Function1<Long, Unit> $onMessageIdAction;

    public MessageIdPlayAction(Function1<? super Long, Unit> function1, MessageBean messageBean) {
        super(0);
        this.$onMessageIdAction = (Function1<Long, Unit>) function1;
        this.$message = messageBean;
    }

    @Override
    public final Unit invoke() {
        // Nothing is filtered here: whatever id the message holds, including 0, is forwarded
        // unchanged.
        Long messageId = this.$message.getMessageId();
        this.$onMessageIdAction.invoke(messageId);
        return Unit.INSTANCE;
    }
}
