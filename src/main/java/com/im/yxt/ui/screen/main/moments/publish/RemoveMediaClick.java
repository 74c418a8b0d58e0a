/*
 * Zero-argument callback bound to one ContentBean: each call sends a new OnRemoveMedia event for
 * that content to the publish screen's callback and returns kV.a.
 */
package com.im.yxt.ui.screen.main.moments.publish;

import com.im.yxt.common.network.entity.ContentBean;

import unnamed.Os;
import unnamed.kV;
import unnamed.ul;
import unnamed.wl;

public final class RemoveMediaClick extends Os implements ul {
    public final wl<PublishContract.Event, kV> callback;
    public final ContentBean content;

    public RemoveMediaClick(wl<? super PublishContract.Event, kV> function1, ContentBean content) {
        // Built with 0 because invoke takes no arguments; the content to remove comes only from
        // the constructor.
        super(0);
        this.callback = (wl<PublishContract.Event, kV>) function1;
        this.content = content;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(new PublishContract.Event.OnRemoveMedia(this.content));
        return kV.a;
    }
}
