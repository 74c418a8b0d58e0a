/*
 * Single-argument callback, shared through one static instance, that takes a bG, passes it to
 * Tq.f, sets its field b to true and returns kV.a.
 */
package com.im.yxt.ui.screen.main;

import unnamed.Os;
import unnamed.Tq;
import unnamed.bG;
import unnamed.kV;
import unnamed.wl;

public final class PopUpToSaveState extends Os implements wl {
    public static final PopUpToSaveState INSTANCE = new PopUpToSaveState(1);

    public PopUpToSaveState(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        bG popUpToBuilder = (bG) o;
        Tq.f(popUpToBuilder, "$this$popUpTo");
        // This is the only step that differs from PopUpToInclusive, which sets field a instead.
        popUpToBuilder.b = true;
        return kV.a;
    }
}
