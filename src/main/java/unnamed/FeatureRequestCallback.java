/*
 * Sends a feature request to a connected service. accept receives the service and a completion,
 * wraps callback, resultRef, completion and requestHolder in a q20, and writes that wrapper, the
 * request and extras into a single parcel for the service's stub.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import java.util.concurrent.atomic.AtomicReference;

public final class FeatureRequestCallback implements XI {
    public final AtomicReference resultRef;
    public final ApiFeatureRequest request;
    public final w20 callback;
    public final s00 extras;
    public final jq requestHolder;

    public FeatureRequestCallback(w20 callback,
            AtomicReference resultRef,
            jq requestHolder,
            ApiFeatureRequest request,
            s00 extras) {
        this.callback = callback;
        this.resultRef = resultRef;
        this.requestHolder = requestHolder;
        this.request = request;
        this.extras = extras;
    }

    @Override
    public final void accept(final Object obj, final Object obj1) throws RemoteException {
        y20 service = (y20) obj;
        mS completion = (mS) obj1;
        jq requestHolder = this.requestHolder;
        w20 callback = this.callback;
        AtomicReference resultRef = this.resultRef;
        // The q20 is the only argument written that carries the completion, callback and shared
        // result reference.
        q20 wrapper = new q20(callback, resultRef, completion, requestHolder);
        o00 stub = (C10) service.s();
        // Writes the call arguments and sends them as transaction code 2.
        Parcel parcel = Parcel.obtain();
        // The interface token has to come first, ahead of the arguments, as Binder transactions
        // expect.
        parcel.writeInterfaceToken(stub.b);
        V00.d(parcel, wrapper);
        V00.c(parcel, this.request);
        V00.d(parcel, this.extras);
        stub.bd(parcel, 2);
    }
}
