/*
 * Single-argument callback, shared through one static instance, that takes a bG, passes it to Tq.f
 * with a label, sets its field a to true and returns kV.a.
 */
package com.im.yxt.ui.screen.main;

import unnamed.Os;
import unnamed.Tq;
import unnamed.bG;
import unnamed.kV;
import unnamed.wl;

public final class PopUpToInclusive extends Os implements wl {
    /**
     * The 1 given to the Os constructor matches the single parameter that invoke takes.
     */
    public static final PopUpToInclusive INSTANCE = new PopUpToInclusive(1);

    public PopUpToInclusive(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        bG popUpToBuilder = (bG) o;
        Tq.f(popUpToBuilder, "$this$popUpTo");
        popUpToBuilder.a = true;
        return kV.a;
    }
}
