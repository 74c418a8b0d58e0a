/*
 * Handles an exception raised while playing one message's audio. It logs the exception at error
 * level, then hands that message's id to the onPlayFailed callback so the caller can react to that
 * specific message's failed playback.
 */
package com.im.yxt.ui.screen.message;

import com.im.yxt.common.network.entity.MessageBean;

import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.Logger2;
import unnamed.Unit;

public final class AudioPlayFailureHandler extends Lambda implements Function1<Exception, Unit> {
    public final MessageBean $message;
    public final Function1<Long, Unit> $onPlayFailed;

    public AudioPlayFailureHandler(Function1<? super Long, Unit> function1, MessageBean messageBean) {
        super(1);
        this.$onPlayFailed = (Function1<Long, Unit>) function1;
        this.$message = messageBean;
    }

    @Override
    public final Unit invoke(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "e");
        Logger2.instance.error("play error", new Object[]{exc});
        // The id is read from the message at failure time, so the callback gets whatever id the
        // message holds then.
        Long messageId = this.$message.getMessageId();
        this.$onPlayFailed.invoke(messageId);
        return Unit.INSTANCE;
    }
}
