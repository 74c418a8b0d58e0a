/*
 * Supplies a list key for the item at an index. The key is the message's id when it is nonzero and
 * its nonce otherwise. When no message exists at that index, the key is a fallback string built
 * from the index.
 */
package com.im.yxt.ui.screen.message;

import androidx.compose.runtime.State;

import com.im.yxt.common.network.entity.MessageBean;

import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.Function1;
import unnamed.Lambda;
import unnamed.StringConcat;

public final class MessageKeyProvider extends Lambda implements Function1<Integer, Object> {
    public final State<List<MessageBean>> $messagesState;

    public MessageKeyProvider(State<? extends List<MessageBean>> state) {
        super(1);
        this.$messagesState = (State<List<MessageBean>>) (State) state;
    }

    @Override
    public final Object invoke(Integer index) {
        MessageBean messageBean = (MessageBean) CollectionUtils2.getOrNull(index.intValue(), this.$messagesState.getValue());
        if (messageBean == null) {
            // The fallback key is a String while message keys are numbers, so it never equals a
            // key derived from a message.
            return StringConcat.concat(index.intValue(), "fallback_");
        }
        // A message id of 0 means the message has no server id yet, so the nonce is used as key
        Long messageId = messageBean.getMessageId();
        if (messageId.longValue() == 0) {
            messageId = null;
        }
        // For example, id 0 with nonce N gives key N, while id 57 gives 57 whatever the nonce is.
        return messageId != null ? messageId.longValue() : messageBean.getNonce();
    }
}
