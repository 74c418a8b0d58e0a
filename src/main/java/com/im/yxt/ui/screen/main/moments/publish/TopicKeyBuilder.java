/*
 * Builds a string key for one topic in the publish state's topic list from its position: the
 * index, the value IdParser.parse gives for its id, and its content, joined by underscores.
 */
package com.im.yxt.ui.screen.main.moments.publish;

import com.im.yxt.common.network.entity.TopicBean;

import unnamed.IdParser;
import unnamed.Os;
import unnamed.wl;

public final class TopicKeyBuilder extends Os implements wl {
    public final PublishContract.State state;

    public TopicKeyBuilder(PublishContract.State state) {
        super(1);
        this.state = state;
    }

    @Override
    public final Object invoke(Object index) {
        // The index must be a Number and must lie within getTopicList(), or the lookup fails.
        int i = ((Number) index).intValue();
        TopicBean topicBean = (TopicBean) this.state.getTopicList().get(i);
        // Putting the index first keeps keys distinct: two topics with equal id and content at
        // positions 0 and 1 give keys starting "0_" and "1_".
        StringBuilder append = new StringBuilder().append(i).append('_').append(IdParser.parse(topicBean.getId())).append('_');
        String content = topicBean.getContent();
        if (content == null) {
            // Without this, StringBuilder would append the text "null"; with it, index 2, a parsed
            // id of 7 and no content give "2_7_".
            content = "";
        }
        return append.append(content).toString();
    }
}
