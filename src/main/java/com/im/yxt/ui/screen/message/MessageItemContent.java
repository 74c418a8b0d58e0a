/*
 * Renders one row of a lazy message list by index. It looks the message up in the current list
 * state, resolves the message it cites from an id map and checks whether its id is highlighted. It
 * then passes these, with the captured screen settings and callbacks, to
 * MessageScreenKt.MessageItem. Selection mode and the event handler are read from State at render
 * time, while the other settings are fixed when this lambda is built. An index with no message
 * renders nothing.
 */
package com.im.yxt.ui.screen.message;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.geometry.Offset;

import com.im.yxt.common.network.entity.GroupBean;
import com.im.yxt.common.network.entity.GroupMemberBean;
import com.im.yxt.common.network.entity.MessageBean;

import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.CollectionUtils2;
import unnamed.Function1;
import unnamed.Function2;
import unnamed.Function4;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.Unit;

/* compiled from: MessageScreen.kt */
public final class MessageItemContent extends Lambda implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    /**
     * Passed unchanged to every row; because it is a snapshot state map, composition observes
     * changes to it.
     */
    public final SnapshotStateMap<Long, Integer> $expandedStates;
    public final Map<String, Integer> $emojiIdsByCode;
    public final State<Function1<MessageContract.Event, Unit>> $eventHandler;
    public final State<Boolean> $isSelecting;
    public final GroupBean $group;
    public final List<GroupMemberBean> $groupMembers;
    public final Set<Long> $highlightedIds;
    public final boolean $isGroupChat;
    public final int $mode;
    public final Function1<MessageBean, Unit> $onMessageClick;
    public final Function2<MessageBean, Offset, Unit> $onMessageLongPress;
    /**
     * Read through State on every call, so a row sees the latest list rather than the one present
     * when this lambda was created.
     */
    public final State<List<MessageBean>> $messagesState;
    public final long $threshold;
    public final long $timeWindow;
    /**
     * Lookup used to resolve the message a row cites; a cited id with no entry yields no cited
     * message.
     */
    public final Map<Long, MessageBean> $messagesById;

    /**
     * Arguments arrive in a different order than the fields: i becomes the mode, j the time window
     * and j2 the threshold.
     */
    public MessageItemContent(int i, long j, long j2, Function1<? super MessageBean, Unit> function1, Function2<? super MessageBean, ? super Offset, Unit> function2, State<? extends List<MessageBean>> state, State<Boolean> state2, State<? extends Function1<? super MessageContract.Event, Unit>> state3, SnapshotStateMap<Long, Integer> snapshotStateMap, GroupBean groupBean, List<GroupMemberBean> list, Map<Long, MessageBean> map, Map<String, Integer> map2, Set<Long> set, boolean z) {
        super(4);
        this.$messagesById = map;
        this.$highlightedIds = set;
        this.$timeWindow = j;
        this.$mode = i;
        this.$threshold = j2;
        this.$isGroupChat = z;
        this.$group = groupBean;
        this.$groupMembers = list;
        this.$expandedStates = snapshotStateMap;
        this.$emojiIdsByCode = map2;
        this.$onMessageClick = (Function1<MessageBean, Unit>) function1;
        this.$onMessageLongPress = (Function2<MessageBean, Offset, Unit>) function2;
        this.$messagesState = (State<List<MessageBean>>) (State) state;
        this.$isSelecting = state2;
        this.$eventHandler = (State<Function1<MessageContract.Event, Unit>>) (State) state3;
    }

    @Override
    public Unit invoke(LazyItemScope lazyItemScope, Integer num, Composer composer, Integer num2) {
        // Unboxes the generic arguments and delegates to the typed overload below.
        invoke(lazyItemScope, num.intValue(), composer, num2.intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(LazyItemScope lazyItemScope, final int index, Composer composer, int i) {
        int i2;
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
        // When the caller supplied no change information for the index, it is worked out here by
        // asking the composer whether the index changed.
        if ((i & 112) == 0) {
            i2 = i | (composer.changed(index) ? 32 : 16);
        } else {
            i2 = i;
        }
        // When the flags show no relevant change and the composer allows skipping, this row keeps
        // its previous output.
        if ((i2 & 721) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(281957668, i2, -1, "com.im.yxt.ui.screen.message.ManualBidirectionalList.<anonymous>.<anonymous> (MessageScreen.kt:911)");
        }
        MessageBean messageBean = (MessageBean) CollectionUtils2.getOrNull(index, this.$messagesState.getValue());
        // When no message is found at the index, the row emits nothing, closing the trace event
        // first if one was started.
        if (messageBean == null) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // A cite id of 0 means no citation and skips the lookup. For example, a message citing id
        // 42 gets the map's entry for 42, or null if the map has no such key.
        MessageBean messageBean2 = messageBean.getCiteMessageId() != 0 ? this.$messagesById.get(messageBean.getCiteMessageId()) : null;
        String senderAvatar = messageBean.getSenderAvatar();
        boolean contains = this.$highlightedIds.contains(messageBean.getMessageId());
        // Selection state and the event handler are unwrapped here, so a change to either
        // recomposes this row with fresh values.
        MessageScreenKt.MessageItem(this.$isSelecting.getValue().booleanValue(), messageBean, messageBean2, senderAvatar, this.$timeWindow, this.$mode, this.$threshold, this.$isGroupChat, contains, this.$group, this.$groupMembers, this.$expandedStates, this.$emojiIdsByCode, this.$eventHandler.getValue(), this.$onMessageClick, this.$onMessageLongPress, composer, 1073742400, 221704, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
