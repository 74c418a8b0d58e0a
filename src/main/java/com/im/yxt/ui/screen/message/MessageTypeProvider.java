/*
 * Maps a list index to the type of the message at that position, returning 0 when there is no
 * message at that index.
 */
package com.im.yxt.ui.screen.message;

import androidx.compose.runtime.State;

import com.im.yxt.common.network.entity.MessageBean;

import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.Function1;
import unnamed.Lambda;

public final class MessageTypeProvider extends Lambda implements Function1<Integer, Object> {
    public final State<List<MessageBean>> $messagesState;

    public MessageTypeProvider(State<? extends List<MessageBean>> state) {
        super(1);
        this.$messagesState = (State<List<MessageBean>>) (State) state;
    }

    @Override
    public final Object invoke(Integer index) {
        MessageBean messageBean = (MessageBean) CollectionUtils2.getOrNull(index.intValue(), this.$messagesState.getValue());
        if (messageBean != null) {
            return messageBean.getMessageType();
        }
        // Missing items share type 0, so they are grouped with any real message whose type is also
        // 0.
        return 0;
    }
}
