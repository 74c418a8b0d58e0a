/*
 * Zero-argument callback that forwards a click to the publish screen's event callback by sending
 * OnAddMediaClick.INSTANCE, then returns kV.a.
 */
package com.im.yxt.ui.screen.main.moments.publish;

import unnamed.Os;
import unnamed.kV;
import unnamed.ul;
import unnamed.wl;

public final class AddMediaClick extends Os implements ul {
    public final wl<PublishContract.Event, kV> callback;

    public AddMediaClick(wl<? super PublishContract.Event, kV> function1) {
        // Built with 0, matching the parameterless invoke.
        super(0);
        this.callback = (wl<PublishContract.Event, kV>) function1;
    }

    @Override
    public final Object invoke() {
        // The same singleton event object is sent on every call.
        this.callback.invoke(PublishContract.Event.OnAddMediaClick.INSTANCE);
        return kV.a;
    }
}
