/*
 * Holds a fixed, shared list of three group tab items and the value type they are built from. Each
 * item carries a title, a numeric type, a count and a selected flag. Items never change after
 * construction, so a different count or selection is made with copy, which keeps the title and
 * type. equals and hashCode compare all four fields, so items with the same values are
 * interchangeable as keys.
 */
package com.im.yxt.ui.screen.apply.group;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ClipBackgroundModifiers;

@StabilityInferred(parameters = 0)
public final class GroupTabs {
    /**
     * Types run 1, 2, 3 in list order, every count starts at 0, and only the first item is
     * selected.
     */
    public static final List<GroupTabItem> tabs = CollectionsKt.listOf(new GroupTabItem[]{new GroupTabItem("\u6211\u521b\u5efa\u7684\u7fa4", 1, 0, true), new GroupTabItem("\u6211\u7ba1\u7406\u7684\u7fa4", 2, 0, false), new GroupTabItem("\u6211\u52a0\u5165\u7684\u7fa4", 3, 0, false)});

    @StabilityInferred(parameters = 1)
    public static final class GroupTabItem {

        public final String title;
        public final int type;
        public final int count;
        public final boolean selected;

        /**
         * Mask 15 is binary 1111, so all four fields take their defaults: empty title, type 0,
         * count 0, not selected.
         */
        public GroupTabItem() {
            this(null, 0, 0, false, 15, null);
        }

        public GroupTabItem(String title, int type, int count, boolean selected) {
            // A null title throws NullPointerException here, before any field is set.
            Intrinsics.checkNotNullParameter(title, "title");
            this.title = title;
            this.type = type;
            this.count = count;
            this.selected = selected;
        }

        // Bits of mask mark the arguments that take their default value.
        public GroupTabItem(String str, int i, int i2, boolean z, int i3, DefaultConstructorMarker defaultConstructorMarker) {
            // For example, mask 6 (bits 2 and 4) gives type 0 and count 0, while title and
            // selected come from the arguments.
            this((i3 & 1) != 0 ? "" : str, (i3 & 2) != 0 ? 0 : i, (i3 & 4) != 0 ? 0 : i2, (i3 & 8) != 0 ? false : z);
        }

        // Copies the item; bits 4 and 8 of mask keep the item's count and selected state.
        public static GroupTabItem copy(GroupTabItem groupTabItem, int i2, boolean z, int i3) {
            // With mask 8 and i2 of 5, the copy gets count 5 and the original selected flag; title
            // and type are always taken from the source item.
            int count = (i3 & 4) != 0 ? groupTabItem.count : i2;
            boolean selected = (i3 & 8) != 0 ? groupTabItem.selected : z;
            String title = groupTabItem.title;
            Intrinsics.checkNotNullParameter(title, "title");
            return new GroupTabItem(title, groupTabItem.type, count, selected);
        }

        @Override
        public final String toString() {
            return ClipBackgroundModifiers.appendAndBuild(new StringBuilder("GroupTabItem(title=").append(this.title).append(", type=").append(this.type).append(", count=").append(this.count).append(", sel="), this.selected, ')');
        }

        @Override
        public final int hashCode() {
            // Folds the fields in the same order as equals, as ((title*31 + type)*31 + count)*31 +
            // selected; int overflow just wraps, and equal items always hash alike.
            int hash = this.title.hashCode() * 31;
            int typeHash = (this.type + hash) * 31;
            int countHash = (this.count + typeHash) * 31;
            return Boolean.hashCode(this.selected) + countHash;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GroupTabItem)) {
                return false;
            }
            GroupTabItem groupTabItem = (GroupTabItem) other;
            if (!Intrinsics.areEqual(this.title, groupTabItem.title)) {
                return false;
            }
            if (this.type != groupTabItem.type) {
                return false;
            }
            if (this.count != groupTabItem.count) {
                return false;
            }
            return this.selected == groupTabItem.selected;
        }
    }
}
