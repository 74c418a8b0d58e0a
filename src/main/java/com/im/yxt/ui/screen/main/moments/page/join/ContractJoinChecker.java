/*
 * Single-argument callback, shared through one static instance, that casts its argument to
 * ContractBean, passes it to Tq.f and returns kV.a without sending any event.
 */
package com.im.yxt.ui.screen.main.moments.page.join;

import com.im.yxt.common.network.entity.ContractBean;

import unnamed.Os;
import unnamed.Tq;
import unnamed.kV;
import unnamed.wl;

public final class ContractJoinChecker extends Os implements wl {
    public static final ContractJoinChecker INSTANCE = new ContractJoinChecker(1);

    public ContractJoinChecker(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object contractBean) {
        // A non-ContractBean argument makes this cast throw before Tq.f runs.
        Tq.f((ContractBean) contractBean, "it");
        return kV.a;
    }
}
