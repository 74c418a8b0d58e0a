/*
 * Function1 that turns an item into a sort key: it takes the item's string via keySelector, trims
 * it and converts it to upper-cased pinyin.
 */
package unnamed;

import com.github.promeg.pinyinhelper.Pinyin;

import java.util.Locale;

public final class PinyinInitialSelector extends Lambda implements Function1 {
    public final Function1<Object, String> keySelector;

    public PinyinInitialSelector(Function1<Object, String> keySelector) {
        super(1);
        this.keySelector = keySelector;
    }

    @Override
    public final Object invoke(Object item) {
        String key = this.keySelector.invoke(item);
        // A null key is treated as empty, so it ends up as "~".
        if (key == null) {
            key = "";
        }
        String trimmed = StringUtils.trim(key).toString();
        // Blank keys map to "~", which sorts after ASCII letters and digits. Other keys are
        // converted with no separator between syllables and upper-cased using the default locale.
        return trimmed.length() == 0 ? "~" : Pinyin.toPinyin(trimmed, "").toUpperCase(Locale.getDefault());
    }
}
