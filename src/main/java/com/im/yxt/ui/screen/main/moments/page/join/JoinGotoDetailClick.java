/*
 * Binds one ContractBean to a join-page event callback: each call checks its argument through
 * Tq.f, then sends a new GotoDetail event for the bound bean and returns kV.a.
 */
package com.im.yxt.ui.screen.main.moments.page.join;

import com.im.yxt.common.network.entity.ContractBean;

import unnamed.Os;
import unnamed.Tq;
import unnamed.kV;
import unnamed.wl;

public final class JoinGotoDetailClick extends Os implements wl {
    public final wl<ContractJoinContract.Event, kV> callback;
    public final ContractBean bean;

    public JoinGotoDetailClick(wl<? super ContractJoinContract.Event, kV> function1, ContractBean bean) {
        super(1);
        this.callback = (wl<ContractJoinContract.Event, kV>) function1;
        this.bean = bean;
    }

    @Override
    public final Object invoke(Object contractBean) {
        // The argument must be a ContractBean or the cast throws.
        Tq.f((ContractBean) contractBean, "it");
        // This is the join page's own GotoDetail event, not the box page's, and it uses the stored
        // bean rather than the argument.
        this.callback.invoke(new ContractJoinContract.Event.GotoDetail(this.bean));
        return kV.a;
    }
}
