/*
 * Binds one emoji to a selection callback so it can be passed as a no-argument click action; each
 * call forwards the captured emoji to onEmojiSelected.
 */
package com.im.yxt.ui.screen.message;

import com.im.yxt.common.network.entity.EmojisBean;

import unnamed.Function0;
import unnamed.Function1;
import unnamed.Lambda;
import unnamed.Unit;

public final class EmojiSelectAction extends Lambda implements Function0<Unit> {
    public final EmojisBean $emoji;
    public final Function1<EmojisBean, Unit> $onEmojiSelected;

    public EmojiSelectAction(Function1<? super EmojisBean, Unit> function1, EmojisBean emojisBean) {
        super(0);
        this.$onEmojiSelected = (Function1<EmojisBean, Unit>) function1;
        this.$emoji = emojisBean;
    }

    @Override
    public final Unit invoke() {
        // The emoji is fixed at construction, so every call reports the same item.
        this.$onEmojiSelected.invoke(this.$emoji);
        return Unit.INSTANCE;
    }
}
