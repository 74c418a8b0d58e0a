/*
 * Indexed item content for a lazy list. For each index it takes the ContractBean from items and
 * draws it with ContractBoxPageKt.BoxItem as JOINED, with a JoinGotoDetailClick built from onClick
 * and that item. A divider comes before every item except the first. The untyped invoke unboxes
 * its arguments for the composable one, which skips when both scope and index are reported
 * unchanged and the composer is skipping.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.im.yxt.common.network.entity.ContractBean;
import com.im.yxt.ui.screen.main.moments.page.box.ContractBoxPageKt;
import com.im.yxt.ui.screen.main.moments.page.join.ContractJoinChecker;
import com.im.yxt.ui.screen.main.moments.page.join.ContractJoinNoOp;
import com.im.yxt.ui.screen.main.moments.page.join.JoinGotoDetailClick;
import com.im.yxt.ui.screen.message.group.GroupSettingScreenKt;

import java.util.List;

public final class LazyItemsIndexedContent extends Lambda implements Function4 {

    public final List items;
    public final Function1 onClick;
    public LazyItemsIndexedContent(List items, Function1 onClick) {
        super(4);
        this.items = items;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        invoke((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer,
                ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(LazyItemScope scope, int it, Composer composer, int changed) {
        int dirty = changed;
        if ((changed & 6) == 0) {
            // Masks 6 and 48 cover scope and index; when the caller left them unset, the composer
            // decides between changed (4, 32) and unchanged (2, 16).
            dirty = changed | ((composer.changed(scope)) ? 4 : 2);
        }
        if ((changed & 48) == 0) {
            dirty |= (composer.changed(it)) ? 32 : 16;
        }
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1091073711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)");
            }

            final ContractBean item = (ContractBean) items.get(it);
            composer.startReplaceGroup(1025709998);
            // The divider has its own replace group, opened and closed whether or not it draws, so
            // every index has the same group shape.
            composer.startReplaceGroup(1972749789);
            // Dividers fall only between items, so n items get n - 1; for example, 3 items give 2.
            if (it != 0) {
                GroupSettingScreenKt.EDivider(composer, 0);
            }
            composer.endReplaceGroup();
            // Each row gets the shared checker and no-op instances and null for three arguments,
            // and the masks 27718 and 0xe0 are passed through unchanged.
            ContractBoxPageKt.BoxItem(JoinState.JOINED, item,
                    new JoinGotoDetailClick(onClick,item), ContractJoinChecker.INSTANCE,
                    ContractJoinNoOp.INSTANCE, null, null, null, composer, 27718, 0xe0);

            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
    }
}
