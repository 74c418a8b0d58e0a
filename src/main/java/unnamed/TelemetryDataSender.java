/*
 * Remote operation that sends one TelemetryData to a bound service. It writes the interface token
 * and the parcelable into a pooled Parcel, fires transaction code 1 with no reply parcel, then
 * completes the callback with null.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.TelemetryData;

public final class TelemetryDataSender implements RemoteOperation {

    public final TelemetryData telemetryData;

    public TelemetryDataSender(TelemetryData telemetryData) {
        this.telemetryData = telemetryData;
    }

    @Override // unnamed.RemoteOperation
    public final void accept(Object client, Object completionSource) throws RemoteException {
        PoolOwner clientImpl = (ClientImpl) client;
        ResultCallback callback = (ResultCallback) completionSource;
        Feature feature = ApiConstants.telemetryFeature;
        ServiceInterface serviceInterface = (ServiceClient) clientImpl.getService();
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(serviceInterface.descriptor);
        ParcelWriter.writeParcelable(data, this.telemetryData);
        try {
            // one-way transaction
            serviceInterface.remote.transact(1, data, null, 1);
        } finally {
            // Recycling in finally returns the Parcel to the pool even when transact throws; a
            // RemoteException then propagates and setResult is never reached.
            data.recycle();
        }
        callback.setResult(null);
    }
}
