/*
 * Pairs a ConnectionResult with an int error code; the constructor runs the result through
 * ArgumentChecks.checkNotNull before storing either field.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionError {
    public final ConnectionResult connectionResult;
    public final int errorCode;

    public ConnectionError(ConnectionResult connectionResult, int errorCode) {
        ArgumentChecks.checkNotNull(connectionResult);
        this.connectionResult = connectionResult;
        this.errorCode = errorCode;
    }
}
