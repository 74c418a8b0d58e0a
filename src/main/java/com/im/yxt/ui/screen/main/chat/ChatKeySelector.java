/*
 * Two-argument callback whose result comes only from its second argument, the chat key of the
 * ChatBean passed there; one shared instance is built with 2 to match.
 */
package com.im.yxt.ui.screen.main.chat;

import com.im.yxt.common.network.entity.ChatBean;

import unnamed.Kl;
import unnamed.Os;
import unnamed.Tq;

public final class ChatKeySelector extends Os implements Kl {
    public static final ChatKeySelector INSTANCE = new ChatKeySelector(2);

    public ChatKeySelector(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object num, Object item) {
        ((Number) num).intValue();
        ChatBean chatBean = (ChatBean) item;
        Tq.f(chatBean, "item");
        return chatBean.getChatKey();
    }
}
