/*
 * Turns a one-argument image callback into a feedback event: each call checks the argument through
 * Tq.f, then sends a new CancelImg event for the image captured at construction to the stored
 * callback and returns kV.a.
 */
package com.im.yxt.ui.screen.main.mine.feedback;

import com.im.yxt.common.network.entity.ContentBean;

import unnamed.Os;
import unnamed.Tq;
import unnamed.kV;
import unnamed.wl;

public final class ImageCancelClick extends Os implements wl {
    public final wl<FeedbackContract2.Event, kV> callback;
    public final ContentBean.Image image;

    public ImageCancelClick(wl<? super FeedbackContract2.Event, kV> function1, ContentBean.Image image) {
        super(1);
        // The wildcard type is narrowed by an unchecked cast, so no type check happens at runtime.
        this.callback = (wl<FeedbackContract2.Event, kV>) function1;
        this.image = image;
    }

    @Override
    public final Object invoke(Object image) {
        Tq.f((ContentBean.Image) image, "it");
        // Uses the field, not the argument, so the event names the constructor's image even when
        // another image is passed in.
        this.callback.invoke(new FeedbackContract2.Event.CancelImg(this.image));
        return kV.a;
    }
}
