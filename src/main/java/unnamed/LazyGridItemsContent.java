/*
 * Item content for a lazy grid. For each index it looks up the GroupMemberBean in items and draws
 * it through MuteScreenKt.drawGridItem, with a MuteMemberClickHandler built from onClick and that
 * item. The untyped invoke unboxes its arguments and delegates to the composable one, which can
 * skip its body when Compose reports no change.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.im.yxt.common.network.entity.GroupMemberBean;
import com.im.yxt.ui.screen.message.group.manage.mute.MuteMemberClickHandler;
import com.im.yxt.ui.screen.message.group.manage.mute.MuteScreenKt;

import java.util.List;

public final class LazyGridItemsContent extends Lambda implements Function4 {

    public final List items;
    public final Function1 onClick;

    public LazyGridItemsContent(List items, Function1 onClick) {
        super(4);
        this.items = items;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        invoke((LazyGridItemScope) scope, ((Number) index).intValue(), (Composer) composer,
                ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(LazyGridItemScope scope, int it, Composer composer, int changed) {
        int dirty = changed;
        if ((changed & 6) == 0) {
            // When the caller set neither bit of 6 (scope) or 48 (index), the composer is asked: 4
            // or 32 marks a change, 2 or 16 marks none.
            dirty = changed | ((composer.changed(scope)) ? 4 : 2);
        }
        if ((changed & 48) == 0) {
            dirty |= (composer.changed(it)) ? 32 : 16;
        }
        // 147 keeps bits 1, 2, 16 and 128. A result of 146 needs bit 1 clear and the other three
        // set, for example scope and index both marked unchanged as 2 and 16.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(699646206, dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:464)");
            }

            final GroupMemberBean item = (GroupMemberBean) items.get(it);
            composer.startReplaceGroup(881550737);
            MuteScreenKt.drawGridItem(item, new MuteMemberClickHandler(onClick,item), composer, 0x8);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
    }
}
