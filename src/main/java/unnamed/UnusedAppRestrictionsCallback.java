/*
 * IInterface whose DESCRIPTOR is its string with each '$' replaced by '.' at initialization.
 */
package unnamed;

import android.os.IInterface;

public interface UnusedAppRestrictionsCallback extends IInterface {
    public static final String DESCRIPTOR =
            "androidx$core$app$unusedapprestrictions$IUnusedAppRestrictionsBackportCallback"
                    .replace('$', '.');
}
