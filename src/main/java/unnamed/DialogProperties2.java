/*
 * Immutable value object holding nine dialog settings in final fields, set once by the main
 * constructor. A second constructor picks defaults through a bit mask and then delegates to the
 * main one. equals and hashCode both read the same nine fields.
 */
package unnamed;

import androidx.compose.runtime.Immutable;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.window.SecureFlagPolicy;

@Immutable
public final class DialogProperties2 {
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;
    public final long containerColor;
    public final DialogAlignment layoutDirection;
    public final boolean usePlatformDefaultWidth;
    public final int alpha;
    public final boolean decorFitsSystemWindows;
    public final SecureFlagPolicy secureFlagPolicy;
    public final long scrimColor;

    public DialogProperties2(boolean dismissOnBackPress, boolean dismissOnClickOutside,
                             boolean usePlatformDefaultWidth, DialogAlignment layoutDirection,
                             boolean decorFitsSystemWindows, long scrimColor, long containerColor,
                             int alpha, SecureFlagPolicy secureFlagPolicy,
                             Owner defaultsMarker) {
        // Only the alignment and the policy are checked for null; the booleans, colors and alpha
        // are stored as given.
        Intrinsics.checkNotNullParameter(layoutDirection, "direction");
        Intrinsics.checkNotNullParameter(secureFlagPolicy, "securePolicy");
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
        this.usePlatformDefaultWidth = usePlatformDefaultWidth;
        this.layoutDirection = layoutDirection;
        this.decorFitsSystemWindows = decorFitsSystemWindows;
        this.scrimColor = scrimColor;
        this.containerColor = containerColor;
        this.alpha = alpha;
        this.secureFlagPolicy = secureFlagPolicy;
    }

    // Bits in defaultsMask select the default value for the matching argument.
    public DialogProperties2(boolean dismissOnBackPress, boolean dismissOnClickOutside, boolean usePlatformDefaultWidth, DialogAlignment dialogAlignment, boolean decorFitsSystemWindows, long scrimColor, long containerColor, int alpha, SecureFlagPolicy secureFlagPolicy, int defaultsMask, Owner defaultConstructorMarker) {
        // Mask bits are: 1 dismissOnBackPress, 2 dismissOnClickOutside, 4 usePlatformDefaultWidth
        // and 16 decorFitsSystemWindows, each defaulting to true; 32 the scrim color and 64 the
        // container color, both defaulting to transparent; 128 alpha, defaulting to 250; and 256
        // the policy, defaulting to Inherit. No bit replaces the alignment. For example, a mask of
        // 384 (128 + 256) keeps every passed value except alpha, which becomes 250, and the
        // policy, which becomes Inherit.
        this((defaultsMask & 1) != 0 ? true : dismissOnBackPress, (defaultsMask & 2) != 0 ? true : dismissOnClickOutside, (defaultsMask & 4) != 0 ? true : usePlatformDefaultWidth, dialogAlignment, (defaultsMask & 16) != 0 ? true : decorFitsSystemWindows, (defaultsMask & 32) != 0 ? Color.Companion.getTransparent_0d7_KjU() : scrimColor, (defaultsMask & 64) != 0 ? Color.Companion.getTransparent_0d7_KjU() : containerColor, (defaultsMask & 128) != 0 ? 250 : alpha, (defaultsMask & 256) != 0 ? SecureFlagPolicy.Inherit : secureFlagPolicy, null);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // A null argument fails the instanceof test, so equals returns false.
        if (!(object instanceof DialogProperties2)) {
            return false;
        }
        DialogProperties2 other = (DialogProperties2)object;
        if (this.dismissOnBackPress != other.dismissOnBackPress) {
            return false;
        }
        if (this.usePlatformDefaultWidth != other.usePlatformDefaultWidth) {
            return false;
        }
        if (this.dismissOnClickOutside != other.dismissOnClickOutside) {
            return false;
        }
        if (this.layoutDirection != other.layoutDirection) {
            return false;
        }
        if (this.decorFitsSystemWindows != other.decorFitsSystemWindows) {
            return false;
        }
        if (this.alpha != other.alpha) {
            return false;
        }
        // Colors are compared as raw packed longs, so two colors match only if every bit matches.
        if (this.scrimColor != other.scrimColor || this.containerColor != other.containerColor) {
            return false;
        }
        return this.secureFlagPolicy == other.secureFlagPolicy;
    }

    @Override
    public final int hashCode() {
        // The hash folds the booleans, the alignment, alpha and both colors in constructor order,
        // passing multiplier 31 to the helper calls. The policy hash is added last with no final
        // multiply, and int overflow simply wraps.
        int hash = ModifierHelpers.mixBoolean(ModifierHelpers.mixBoolean(Boolean.hashCode(this.dismissOnBackPress) * 31, 31, this.dismissOnClickOutside), 31, this.usePlatformDefaultWidth);
        int hash1 = ModifierHelpers.mixBoolean((this.layoutDirection.hashCode() + hash) * 31, 31, this.decorFitsSystemWindows);
        int hash2 = ProtoSchemas.hashIntCombine(this.alpha, hash1, 31);
        // Long.hashCode folds each 64-bit color to an int by XOR of its high and low words, so
        // 0x0000000100000002 contributes 3.
        hash2 = (hash2 + Long.hashCode(this.scrimColor)) * 31 + Long.hashCode(this.containerColor);
        return this.secureFlagPolicy.hashCode() + hash2;
    }
}
