/*
 * Moves long[] values in and out of Bundle keys, parses strings into arrays and compares arrays. a
 * reads an array from a Bundle and e writes one. d parses a string into a one-element array, and c
 * appends a parsed element to an existing array. g compares two arrays after boxing them, and i
 * turns an array into decimal strings.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class LongArrayNavType extends C5<long[]> {
    public LongArrayNavType() {
        super(true);
    }

    /**
     * The parser's result must be a Number; it is narrowed with longValue, so each parse yields
     * exactly one element.
     */
    public static long[] parseLongArray(String value) {
        return new long[]{((Number) androidx.navigation.j.f.d(value)).longValue()};
    }

    @Override
    public final Object a(Bundle bundle, String key) {
        Tq.f(bundle, "bundle");
        boolean containsKey = bundle.containsKey(key);
        long[] array = null;
        // An absent key, or one for which unnamed.c.u is true, gives null; a present key whose
        // array is null goes to X8.j and then throw null, raising NullPointerException if X8.j
        // returns.
        if (containsKey && !unnamed.c.u(bundle, key)) {
            array = bundle.getLongArray(key);
            if (array == null) {
                X8.j(key);
                throw null;
            }
        }
        return array;
    }

    @Override
    public final String b() {
        return "long[]";
    }

    @Override
    public final Object c(Object value, String str) {
        long[] array = (long[]) value;
        if (array == null) {
            return parseLongArray(str);
        }
        // Appends one element, so for {1, 2} and "3" the copy grows to length 3 and the parsed
        // value lands at index 2, giving {1, 2, 3}.
        long[] parsed = parseLongArray(str);
        long[] combined = Arrays.copyOf(array, array.length + 1);
        System.arraycopy(parsed, 0, combined, array.length, 1);
        Tq.c(combined);
        return combined;
    }

    @Override
    public final Object d(String value) {
        return parseLongArray(value);
    }

    @Override
    public final void e(String str, Bundle bundle, Object obj) {
        long[] array = (long[]) obj;
        Tq.f(str, "key");
        // A null array goes to aY.l instead of putLongArray.
        if (array != null) {
            bundle.putLongArray(str, array);
        } else {
            aY.l(bundle, str);
        }
    }

    @Override
    public final boolean g(Object value, Object obj) {
        long[] first = (long[]) value;
        long[] second = (long[]) obj;
        // Null stays null while an empty array boxes to an empty Long[], so acj.b gets the two
        // cases as different inputs.
        Long[] boxedFirst = first != null ? new Long[first.length] : null;
        if (first != null) {
            int length = first.length;
            for (int i = 0; i < length; i++) {
                boxedFirst[i] = Long.valueOf(first[i]);
            }
        }
        Long[] boxedSecond = second != null ? new Long[second.length] : null;
        if (second != null) {
            int length2 = second.length;
            for (int i2 = 0; i2 < length2; i2++) {
                boxedSecond[i2] = Long.valueOf(second[i2]);
            }
        }
        return acj.b(boxedFirst, boxedSecond);
    }

    @Override
    public final Object h() {
        return new long[0];
    }

    @Override
    public final List i(Object value) {
        long[] array = (long[]) value;
        // A null array yields ng.a; otherwise {5, -1} gives ["5", "-1"].
        if (array == null) {
            return ng.a;
        }
        Iterable<Long> iterable = (Iterable) acm.aw(array);
        ArrayList arrayList = new ArrayList<>(J5.p(iterable, 10));
        for (Number number : iterable) {
            arrayList.add(String.valueOf(number.longValue()));
        }
        return arrayList;
    }
}
