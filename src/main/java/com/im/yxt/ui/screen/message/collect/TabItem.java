/*
 * Immutable value for one collect tab: a title, a MessageCollectType and a selected flag. Equality
 * and hashing cover all three fields. Changing selection means building a new instance with
 * copyWithSelected, since the fields are final.
 */
package com.im.yxt.ui.screen.message.collect;

import androidx.compose.runtime.internal.StabilityInferred;

import unnamed.ClipBackgroundModifiers;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class TabItem {
    public final String title;
    public final CollectTabs.MessageCollectType collectType;
    public final boolean selected;

    /**
     * Mask 7 sets bits 1, 2 and 4, so every argument is replaced: the title is "", the type is ALL
     * and selected is false.
     */
    public TabItem() {
        this(null, null, false, 7, null);
    }

    public TabItem(String title, CollectTabs.MessageCollectType collectType, boolean selected) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(collectType, "collectType");
        this.title = title;
        this.collectType = collectType;
        this.selected = selected;
    }

    /**
     * Each mask bit swaps one argument for its default: bit 1 the title, bit 2 the collect type,
     * bit 4 selected. For example, mask 2 keeps the given title and flag but uses ALL.
     */
    public TabItem(String title, CollectTabs.MessageCollectType collectType, boolean selected, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? CollectTabs.MessageCollectType.ALL : collectType, (mask & 4) != 0 ? false : selected);
    }

    /**
     * Keeps the item's title and type and sets only the flag. The original item is left as it is,
     * so callers must replace it with the returned copy.
     */
    public static TabItem copyWithSelected(TabItem item, boolean selected) {
        String title = item.title;
        Intrinsics.checkNotNullParameter(title, "title");
        CollectTabs.MessageCollectType collectType = item.collectType;
        Intrinsics.checkNotNullParameter(collectType, "collectType");
        return new TabItem(title, collectType, selected);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TabItem)) {
            return false;
        }
        TabItem item = (TabItem) other;
        String otherTitle = item.title;
        if (!Intrinsics.areEqual(this.title, otherTitle)) {
            return false;
        }
        // Enum constants are singletons, so reference comparison is enough here.
        if (collectType != item.collectType) {
            return false;
        }
        return selected == item.selected;
    }

    @Override
    public final int hashCode() {
        // Computed as (title hash × 31 + type hash) × 31 + flag hash. It uses the same three
        // fields as equals, so equal items hash alike.
        int result = title.hashCode() * 31;
        int result2 = (collectType.hashCode() + result) * 31;
        return Boolean.hashCode(selected) + result2;
    }

    @Override
    public final String toString() {
        return ClipBackgroundModifiers.appendAndBuild(new StringBuilder("TabItem(title=").append(title).append(", collectType=").append(collectType).append(", sel="),
                selected, ')');
    }
}
