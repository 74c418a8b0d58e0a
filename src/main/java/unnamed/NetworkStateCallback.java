/*
 * Forwards ConnectivityManager network callbacks to one function as ConnectionState values. A
 * capabilities change reports Connected, and a lost network reports an Error. Other callbacks keep
 * the platform's default behavior.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

    public static final Companion Companion = new Companion(null);

    public final UnaryFunction<ConnectionState, UnitResult> callback;

    public NetworkStateCallback(UnaryFunction callback, ConstructorMarker marker) {
        this.callback = callback;
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        ConnectivityLogger logger = ConnectivityLogger.getInstance();
        int tag = LogTags.TAG;
        logger.getClass();
        // Reports Connected whatever the new capabilities are; they are not inspected.
        this.callback.invoke(ConnectionState.Connected.INSTANCE);
    }

    @Override
    public void onLost(Network network) {
        ConnectivityLogger logger = ConnectivityLogger.getInstance();
        int tag = LogTags.TAG;
        logger.getClass();
        // Every lost network produces an Error constructed with the same code, 7.
        ConnectionState.Error error = new ConnectionState.Error(7);
        this.callback.invoke(error);
    }

    public static final class Companion {
        public Companion(ConstructorMarker marker) {}
    }
}
