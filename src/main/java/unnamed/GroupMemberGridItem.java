/*
 * Cell lambda for a lazy grid of group members. For each index it fetches the GroupMemberBean from
 * the captured list and draws it with ManagerScreenKt.showGridItem, passing a
 * ManagerMemberClickHandler that binds the click callback to that member. The Object-typed invoke
 * casts its four arguments, calls the typed Composable version and returns kV.a.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.im.yxt.common.network.entity.GroupMemberBean;
import com.im.yxt.ui.screen.message.group.manage.manager.ManagerMemberClickHandler;
import com.im.yxt.ui.screen.message.group.manage.manager.ManagerScreenKt;

import java.util.List;

public final class GroupMemberGridItem extends Os implements Nl {
    public final List<GroupMemberBean> $items;
    public final wl $onItemClick;

    public GroupMemberGridItem(List<GroupMemberBean> list, wl function1) {
        super(4);
        this.$items = list;
        this.$onItemClick = function1;
    }

    @Override
    public final Object invoke(Object items, Object index, Object composer, Object changed) {
        invoke((LazyGridItemScope) items, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return kV.a;
    }

    @Composable
    public final void invoke(LazyGridItemScope items, int i, Composer composer, int changed) {
        int changed2;
        // When the caller has not already settled the scope's change bits (mask 6), the composer
        // is asked now: 4 means the scope changed and 2 means it is the same. The index gets the
        // same check under mask 48, with 32 or 16.
        if ((changed & 6) == 0) {
            changed2 = (composer.changed(items) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 48) == 0) {
            changed2 |= composer.changed(i) ? 32 : 16;
        }
        // Drawing is skipped only if the bits under mask 147 read exactly 146 and the composer
        // reports skipping. A caller passing 128 with both scope and index unchanged yields 146,
        // which skips to the group end.
        if ((changed2 & 147) != 146 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(699646206, changed2, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:464)");
            }
            // get(i) relies on the grid's item count matching the list size. An index past the end
            // throws IndexOutOfBoundsException.
            GroupMemberBean item = this.$items.get(i);
            composer.startReplaceGroup(-1275662147);
            ManagerScreenKt.showGridItem(item, new ManagerMemberClickHandler(this.$onItemClick, item), composer, 8);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
