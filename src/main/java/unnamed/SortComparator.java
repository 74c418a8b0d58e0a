/*
 * A single Comparator serving two orderings chosen by kind: 0 compares BaseUrl objects with
 * BaseUrlExclusionList.a, and any other value compares LayoutNode objects with LayoutNode.a.
 * Elements of the other type cause a ClassCastException.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import com.google.android.exoplayer2.source.dash.BaseUrlExclusionList;
import com.google.android.exoplayer2.source.dash.manifest.BaseUrl;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return BaseUrlExclusionList.a((BaseUrl) obj, (BaseUrl) obj2);
            default:
                return LayoutNode.a((LayoutNode) obj, (LayoutNode) obj2);
        }
    }
}
