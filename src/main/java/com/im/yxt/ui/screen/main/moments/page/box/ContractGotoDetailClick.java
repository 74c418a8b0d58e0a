/*
 * Binds one ContractBean to a box-page event callback: each call checks its argument through Tq.f,
 * then sends a new GotoDetail event for the bound bean and returns kV.a.
 */
package com.im.yxt.ui.screen.main.moments.page.box;

import com.im.yxt.common.network.entity.ContractBean;

import unnamed.Os;
import unnamed.Tq;
import unnamed.kV;
import unnamed.wl;

public final class ContractGotoDetailClick extends Os implements wl {
    public final wl<ContractBoxContract.Event, kV> callback;
    public final ContractBean bean;

    public ContractGotoDetailClick(wl<? super ContractBoxContract.Event, kV> function1, ContractBean bean) {
        super(1);
        this.callback = (wl<ContractBoxContract.Event, kV>) function1;
        this.bean = bean;
    }

    @Override
    public final Object invoke(Object contractBean) {
        // The argument must be a ContractBean or the cast throws.
        Tq.f((ContractBean) contractBean, "it");
        // The event is built from the stored bean, not the argument, so each click opens the
        // contract bound when the listener was made.
        this.callback.invoke(new ContractBoxContract.Event.GotoDetail(this.bean));
        return kV.a;
    }
}
