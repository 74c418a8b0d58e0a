/*
 * Rebuilds a zav from a Parcel laid out as a header followed by tagged fields. readHeader yields
 * the end position, and the loop reads one field header int at a time and dispatches on its id to
 * the matching ParcelUtil reader until that end. finishHeader is then called with the same end.
 * Fields that never appear keep their starting values of 0, null and false.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;

public final class ParcelableResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtil.readHeader(parcel);
        int intField = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        IBinder iBinder = null;
        ConnectionResult connectionResult = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps only the low 16 bits as the id, so 0x00100003 selects case 3,
            // while the full int still goes to the reader.
            switch ((char) readInt) {
                case 1:
                    intField = ParcelUtil.readInt(parcel, readInt);
                    break;
                case 2:
                    iBinder = ParcelUtil.readBinder(parcel, readInt);
                    break;
                case 3:
                    connectionResult = ParcelUtil.readParcelable(parcel, readInt, ConnectionResult.CREATOR);
                    break;
                case 4:
                    firstFlag = ParcelUtil.readBoolean(parcel, readInt);
                    break;
                case 5:
                    secondFlag = ParcelUtil.readBoolean(parcel, readInt);
                    break;
                default:
                    // Any other id goes to skipUnknownField instead of ending the loop.
                    ParcelUtil.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelUtil.finishHeader(parcel, end);
        // Arguments follow constructor order, not tag order: the two flags read under ids 4 and 5
        // come last.
        return new zav(intField, iBinder, connectionResult, firstFlag, secondFlag);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zav[size];
    }
}
