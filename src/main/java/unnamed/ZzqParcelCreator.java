/*
 * Rebuilds a zzq from a Parcel in ParcelUtil's tagged-field layout. Field id 1 is a boolean, 2 is
 * a string, and 3 and 4 are ints; any other id is skipped, and ensureAtEnd checks the end
 * position. Missing fields keep false, null or 0, and the values reach zzq in the order string, id
 * 3, id 4, boolean.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.zzq;

public final class ZzqParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int t = ParcelUtil.validateObjectHeader(parcel);
        String str = null;
        boolean z = false;
        int i = 0;
        int i2 = 0;
        while (parcel.dataPosition() < t) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                z = ParcelUtil.readBoolean(parcel, readInt);
            } else if (c == 2) {
                str = ParcelUtil.createString(parcel, readInt);
            } else if (c == 3) {
                i = ParcelUtil.readInt(parcel, readInt);
            } else if (c != 4) {
                ParcelUtil.skipUnknownField(parcel, readInt);
            } else {
                i2 = ParcelUtil.readInt(parcel, readInt);
            }
        }
        ParcelUtil.ensureAtEnd(parcel, t);
        return new zzq(str, i, i2, z);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzq[i];
    }
}
