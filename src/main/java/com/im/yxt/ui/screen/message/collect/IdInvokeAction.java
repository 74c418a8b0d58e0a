/*
 * Turns a callback that takes a Long, plus a fixed id, into a no-argument function. Each invoke
 * boxes the stored id, passes it to the callback and returns Unit.
 */
package com.im.yxt.ui.screen.message.collect;

import unnamed.Function0;
import unnamed.Function1;
import unnamed.Lambda;
import unnamed.Unit;

public final class IdInvokeAction extends Lambda implements Function0<Unit> {
    public final Function1<Long, Unit> callback;
    public final long id;

    public IdInvokeAction(Function1<? super Long, Unit> callback, long id) {
        super(0);
        this.callback = (Function1<Long, Unit>) callback;
        this.id = id;
    }

    @Override
    public final Unit invoke() {
        // The id is fixed at construction, so repeated calls always report the same value.
        Long l = this.id;
        this.callback.invoke(l);
        return Unit.INSTANCE;
    }
}
