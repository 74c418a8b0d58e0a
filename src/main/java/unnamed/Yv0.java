/*
 * Parcelable creator that rebuilds zzs objects by reading tagged fields until the parcel position
 * reaches the end offset from SK.t. Id 1 is a string, 2 a binder, and 3 and 4 are booleans.
 * Unknown ids are skipped with SK.s, and absent fields stay null or false.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.zzs;

public final class Yv0 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        int t = SK.t(parcel);
        boolean z = false;
        boolean z2 = false;
        IBinder iBinder = null;
        while (parcel.dataPosition() < t) {
            int readInt = parcel.readInt();
            // The field id is the low 16 bits of the header int, which the char cast extracts.
            switch ((char) readInt) {
                case 1:
                    str = SK.g(parcel, readInt);
                    break;
                case 2:
                    iBinder = SK.n(parcel, readInt);
                    break;
                case 3:
                    z = SK.l(parcel, readInt);
                    break;
                case 4:
                    z2 = SK.l(parcel, readInt);
                    break;
                default:
                    SK.s(parcel, readInt);
                    break;
            }
        }
        SK.k(parcel, t);
        return new zzs(str, iBinder, z, z2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzs[i];
    }
}
