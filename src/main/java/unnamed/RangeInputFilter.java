/*
 * Input filter that accepts an edit only when the resulting text parses as an int no greater than
 * max.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

public final class RangeInputFilter implements InputFilter {
    public final int max;

    public RangeInputFilter(int max) {
        this.max = max;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // Builds the text as it would be after the edit. With dest 12, typing 3 at the end
            // gives 123, which a max of 100 rejects by returning the empty string. Returning null
            // keeps the edit as typed.
            StringBuilder ss = new StringBuilder(dest);
            ss.replace(dstart, dend, source.subSequence(start, end).toString());
            if (Integer.parseInt(ss.toString()) <= this.max) {
                return null;
            }
            return "";
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
