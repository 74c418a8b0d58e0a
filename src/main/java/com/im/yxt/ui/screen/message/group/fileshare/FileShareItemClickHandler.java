/*
 * Adapts a per-file callback to the file-share event callback. Each invoke wraps the given
 * FileShareBean in an ItemClick event, forwards it and returns Unit.
 */
package com.im.yxt.ui.screen.message.group.fileshare;

import com.im.yxt.common.network.entity.FileShareBean;

import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.Unit;

public final class FileShareItemClickHandler extends Lambda implements Function1<FileShareBean, Unit> {
    public final Function1<FileShareContract.Event, Unit> callback;

    public FileShareItemClickHandler(Function1<? super FileShareContract.Event, Unit> callback) {
        super(1);
        this.callback = (Function1<FileShareContract.Event, Unit>) callback;
    }

    @Override
    public final Unit invoke(FileShareBean it) {
        // A null bean is rejected before the event is built.
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.invoke(new FileShareContract.Event.ItemClick(it));
        return Unit.INSTANCE;
    }
}
