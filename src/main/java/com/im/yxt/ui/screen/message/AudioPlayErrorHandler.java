/*
 * Handles an exception from playing one message's audio. It logs the exception at error level,
 * then passes that message's id to the onPlayed callback, so the caller hears that playback ended
 * even when it failed.
 */
package com.im.yxt.ui.screen.message;

import com.im.yxt.common.network.entity.MessageBean;

import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.Logger2;
import unnamed.Unit;

public final class AudioPlayErrorHandler extends Lambda implements Function1<Exception, Unit> {
    public final MessageBean $message;
    public final Function1<Long, Unit> $onPlayed;

    public AudioPlayErrorHandler(Function1<? super Long, Unit> function1, MessageBean messageBean) {
        super(1);
        this.$onPlayed = (Function1<Long, Unit>) function1;
        this.$message = messageBean;
    }

    @Override
    public final Unit invoke(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "e");
        Logger2.instance.error("play error", new Object[]{exc});
        // The id is read from the message when the error occurs, not when the handler is built.
        Long messageId = this.$message.getMessageId();
        this.$onPlayed.invoke(messageId);
        return Unit.INSTANCE;
    }
}
