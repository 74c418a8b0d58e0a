/*
 * Abstract FeatureBase for a given kind; subclasses list a connection's Features and report
 * whether it is supported.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class FeatureChecker extends FeatureBase {
    public FeatureChecker(int kind) {
        super(kind);
    }

    public abstract Feature[] getFeatures(ApiConnection connection);

    public abstract boolean isSupported(ApiConnection connection);
}
