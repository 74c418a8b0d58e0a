/*
 * Same behaviour as PlayErrorHandler. It logs the exception as "play error" and then calls the
 * Long callback with the captured id. The caller sees only the id, never the exception.
 */
package com.im.yxt.ui.screen.message.collect;

import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.Logger2;
import unnamed.Unit;

public final class PlayErrorLogger extends Lambda implements Function1<Exception, Unit> {
    public final Function1<Long, Unit> callback;
    public final long id;

    public PlayErrorLogger(Function1<? super Long, Unit> callback, long id) {
        super(1);
        this.callback = (Function1<Long, Unit>) callback;
        this.id = id;
    }

    @Override
    public final Unit invoke(Exception e) {
        // Null input throws here, so neither the log nor the callback runs.
        Intrinsics.checkNotNullParameter(e, "e");
        Logger2.Companion.logError("play error", e);
        Long l = this.id;
        this.callback.invoke(l);
        return Unit.INSTANCE;
    }
}
