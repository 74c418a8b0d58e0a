/*
 * Immutable snapshot of loaded pages, an optional anchor position, the page config and a leading
 * placeholder count, with value equality over all four fields. The constructor passes pages and
 * config to null checks but leaves anchorPosition unchecked, and both equals and hashCode handle a
 * null anchor.
 */
package unnamed;

import java.util.List;

public final class PagingState<Key, Value> {
    public final Integer anchorPosition;
    public final PageConfig config;
    public final int leadingPlaceholderCount;
    public final List<PageLoader.LoadResult.Page<Key, Value>> pages;

    public PagingState(List<PageLoader.LoadResult.Page<Key, Value>> list, Integer num, PageConfig pageConfig, int i) {
        Intrinsics.checkNotNullParameter(list, "pages");
        Intrinsics.checkNotNullParameter(pageConfig, "config");
        this.pages = list;
        this.anchorPosition = num;
        this.config = pageConfig;
        this.leadingPlaceholderCount = i;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PagingState) && Intrinsics.areEqual(this.pages, ((PagingState) obj).pages) && Intrinsics.areEqual(this.anchorPosition, ((PagingState) obj).anchorPosition) && Intrinsics.areEqual(this.config, ((PagingState) obj).config) && this.leadingPlaceholderCount == ((PagingState) obj).leadingPlaceholderCount;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.pages.hashCode();
        Integer num = this.anchorPosition;
        // The hash is a plain sum of the four field hashes, with a null anchor adding 0.
        return iHashCode + (num == null ? 0 : num.hashCode()) + this.config.hashCode() + Integer.hashCode(this.leadingPlaceholderCount);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PagingState(pages=");
        sb.append(this.pages);
        sb.append(", anchorPosition=");
        sb.append(this.anchorPosition);
        sb.append(", config=");
        sb.append(this.config);
        sb.append(", leadingPlaceholderCount=");
        // The count and ')' go through appendIntChar, and the string it returns is the result.
        return StringBuilders.appendIntChar(sb, this.leadingPlaceholderCount, ')');
    }
}
