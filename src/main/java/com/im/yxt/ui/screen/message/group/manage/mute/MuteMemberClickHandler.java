/*
 * Turns a member click into a MemuteContract MemberClick event for the mute screen. The event is
 * built from the member stored at construction rather than from the invoke argument.
 */
package com.im.yxt.ui.screen.message.group.manage.mute;

import com.im.yxt.common.network.entity.GroupMemberBean;

import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.Unit;

public final class MuteMemberClickHandler extends Lambda implements Function1<GroupMemberBean, Unit> {
    public final Function1<MuteContract.Event, Unit> callback;
    public final GroupMemberBean member;

    public MuteMemberClickHandler(Function1<? super MuteContract.Event, Unit> callback, GroupMemberBean member) {
        super(1);
        this.callback = (Function1<MuteContract.Event, Unit>) callback;
        this.member = member;
    }

    @Override
    public final Unit invoke(GroupMemberBean it) {
        // The incoming bean is checked for null and then ignored. Each call reports the stored
        // member.
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.invoke(new MuteContract.Event.MemberClick(this.member));
        return Unit.INSTANCE;
    }
}
