/*
 * Device and text helpers for private-use-area emoji. isVivo reports whether the device's
 * manufacturer or brand mentions vivo. replaceEmojis rewrites each emoji character of a text as a
 * readable #name; token, using a lookup table built from the given emoji list.
 */
package unnamed;

import android.os.Build;

import androidx.compose.runtime.internal.StabilityInferred;

import com.im.yxt.widget.input.PuaEmoji;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

@StabilityInferred(parameters = 0)
public final class PuaEmojiUtils {
    public static final int $stable;

    static {
        $stable = 0;
        new Regex("#([A-Za-z0-9_\\u4e00-\\u9fa5]{1,20});");
    }

    public static final boolean isVivo() {
        String manufacturer = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(manufacturer, "MANUFACTURER");
        Locale locale = Locale.ROOT;
        // Lower-casing with Locale.ROOT keeps the match independent of the device language, so
        // values such as VIVO or Vivo still match.
        String lowerCase = manufacturer.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String str = Build.BRAND;
        Intrinsics.checkNotNullExpressionValue(str, "BRAND");
        String lowerCase2 = str.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
        // Either field is enough, and the test is a substring match, so any value containing vivo
        // counts.
        return StringsKt.contains(lowerCase, "vivo", false) || StringsKt.contains(lowerCase2, "vivo", false);
    }

    public static final String replaceEmojis(String text, List emojiList) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(emojiList, "emojiList");
        Iterable iterable = emojiList;
        // Sizes the map for the list length, with a floor of 16, so small lists avoid early
        // resizing.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        // Keys each emoji by its char; if two entries share a char, the later one replaces the
        // earlier.
        for (Object obj : iterable) {
            linkedHashMap.put(Character.valueOf(((PuaEmoji) obj).getChar()), obj);
        }
        StringBuilder sb = new StringBuilder();
        // Scans one UTF-16 char at a time, so only emoji whose char is a single code unit can
        // match. For example, with an emoji named smile, the text a, that char, b becomes
        // a#smile;b. Empty text yields an empty string.
        for (int i = 0; i < text.length(); i++) {
            char charAt = text.charAt(i);
            PuaEmoji puaEmoji = (PuaEmoji) linkedHashMap.get(Character.valueOf(charAt));
            if (puaEmoji != null) {
                sb.append("#" + puaEmoji.getName() + ";");
            } else {
                sb.append(charAt);
            }
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }
}
