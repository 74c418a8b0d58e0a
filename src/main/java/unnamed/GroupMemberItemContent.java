/*
 * Renders one row of a lazy list of group members. For the given index it takes the member from
 * the captured list and draws it with GroupTransferScreenKt.showListItem, passing the shared
 * screen state and the click callback. The generic four-argument invoke unboxes its arguments and
 * forwards them to the typed composable invoke. That invoke uses the change flags to decide
 * between redrawing and skipping.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.im.yxt.common.network.entity.GroupMemberBean;
import com.im.yxt.ui.screen.message.group.manage.transfer.GroupTransferContract$State;
import com.im.yxt.ui.screen.message.group.manage.transfer.GroupTransferScreenKt;

import java.util.List;

public final class GroupMemberItemContent extends Lambda implements Function4 {
    public final List members;
    public final GroupTransferContract$State state;
    public final Function1 onMemberClick;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.a;
    }

    @Composable
    public final void invoke(LazyItemScope items, int index, Composer composer, int changed) {
        int i;
        // Records whether the item scope changed, asking the composer only when the caller did not
        // already supply that in the flags.
        if ((changed & 6) == 0) {
            i = changed | (composer.changed(items) ? 4 : 2);
        } else {
            i = changed;
        }
        // Does the same for the index, in its own bit group.
        if ((changed & 48) == 0) {
            i |= composer.changed(index) ? 32 : 16;
        }
        // Draws unless the combined flags report nothing changed and the composer permits
        // skipping; in that case skipToGroupEnd keeps the row's previous output.
        if ((i & 147) != 146 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, i, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
            }
            // index must be a valid position in members; its range is not checked here.
            GroupMemberBean groupMemberBean = (GroupMemberBean) this.members.get(index);
            // Wraps the row in a replaceable group with a fixed key, so its composition entries
            // stay together across recompositions.
            composer.startReplaceGroup(-1385006275);
            Function1 function1 = this.onMemberClick;
            GroupTransferScreenKt.showListItem(groupMemberBean, this.state, function1, composer, 72);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    public GroupMemberItemContent(List list, GroupTransferContract$State groupTransferContract$State, Function1 function1) {
        super(4);
        this.members = list;
        this.state = groupTransferContract$State;
        this.onMemberClick = function1;
    }
}
