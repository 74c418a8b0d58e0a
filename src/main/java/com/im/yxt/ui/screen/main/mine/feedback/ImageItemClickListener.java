/*
 * Wraps a feedback event callback: each call checks its argument through Tq.f, then sends a new
 * ImageItemClick event built from the image captured at construction, and returns kV.a.
 */
package com.im.yxt.ui.screen.main.mine.feedback;

import com.im.yxt.common.network.entity.ContentBean;

import unnamed.Os;
import unnamed.Tq;
import unnamed.kV;
import unnamed.wl;

public final class ImageItemClickListener extends Os implements wl {
    public final wl<FeedbackContract2.Event, kV> callback;
    public final ContentBean.Image image;

    public ImageItemClickListener(wl<? super FeedbackContract2.Event, kV> function1, ContentBean.Image image) {
        super(1);
        this.callback = (wl<FeedbackContract2.Event, kV>) function1;
        this.image = image;
    }

    @Override
    public final Object invoke(Object image) {
        // The argument must be a ContentBean.Image or the cast throws.
        Tq.f((ContentBean.Image) image, "it");
        // The event carries the image stored in the field, not the argument, so the image is fixed
        // when the listener is created.
        this.callback.invoke(new FeedbackContract2.Event.ImageItemClick(this.image));
        return kV.a;
    }
}
