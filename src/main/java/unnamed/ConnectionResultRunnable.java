/*
 * Applies a connection result for owner when run, and does nothing once owner.b has no entry in
 * owner.f.j. When result.g() is false the result goes straight to the callback's m. When it is
 * true, owner.e is set and client.g is called, with owner.c and owner.d if client.d() is true and
 * owner.c is set, or else with null and client.f().
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionResultRunnable implements Runnable {
    public final ConnectionResult result;
    public final Q00 owner;

    public ConnectionResultRunnable(Q00 owner, ConnectionResult result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        Q00 owner = this.owner;
        N00 callback = (N00) owner.f.j.get(owner.b);
        if (callback == null) {
            return;
        }
        ConnectionResult result = this.result;
        if (result.g()) {
            owner.e = true;
            gp.f client = owner.a;
            if (client.d()) {
                if (owner.e) {
                    com.google.android.gms.common.internal.b clientSettings = owner.c;
                    if (clientSettings != null) {
                        client.g(clientSettings, owner.d);
                    }
                }
                return;
            }
            try {
                client.g(null, client.f());
                return;
            } catch (SecurityException exception) {
                Log.e("GoogleApiManager", "Failed to get service from broker. ", exception);
                client.a("Failed to get service from broker.");
                callback.m(new ConnectionResult(10), null);
                return;
            }
        }
        callback.m(result, null);
    }
}
