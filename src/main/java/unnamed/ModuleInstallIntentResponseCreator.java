/*
 * Rebuilds a ModuleInstallIntentResponse from a Parcel by reading field headers up to the end
 * position and keeping field 1 as its PendingIntent; other ids go to SK.s.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;

public final class ModuleInstallIntentResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SK.t(parcel);
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The low 16 bits of the header hold the field id
            if ((char) readHeader != 1) {
                SK.s(parcel, readHeader);
            } else {
                // Field 1 is read with PendingIntent.CREATOR. If it is absent, the response gets
                // null, and a repeated id 1 keeps the last value read.
                pendingIntent = SK.f(parcel, readHeader, PendingIntent.CREATOR);
            }
        }
        SK.k(parcel, validateObjectHeader);
        return new ModuleInstallIntentResponse(pendingIntent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ModuleInstallIntentResponse[i];
    }
}
