/*
 * Rebuilds a zzo from a Parcel: SK.t gives the end offset, and each loop pass reads a field header
 * and dispatches on its id. After the loop, SK.k is called with that end offset. Ids 1–6 fill a
 * string, four booleans and a binder, and other ids go to SK.s. Fields that never appear keep null
 * or false.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.zzo;

public final class StatusParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SK.t(parcel);
        String field1 = null;
        boolean field2 = false;
        boolean field3 = false;
        boolean field5 = false;
        boolean field6 = false;
        IBinder field4 = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) readInt) {
                case 1:
                    field1 = SK.g(parcel, readInt);
                    break;
                case 2:
                    field2 = SK.l(parcel, readInt);
                    break;
                case 3:
                    field3 = SK.l(parcel, readInt);
                    break;
                case 4:
                    field4 = SK.n(parcel, readInt);
                    break;
                case 5:
                    field5 = SK.l(parcel, readInt);
                    break;
                case 6:
                    field6 = SK.l(parcel, readInt);
                    break;
                default:
                    SK.s(parcel, readInt);
                    break;
            }
        }
        SK.k(parcel, end);
        // The binder from id 4 is the fourth constructor argument, between the id 3 and id 5
        // booleans.
        return new zzo(field1, field2, field3, field4, field5, field6);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of the requested size with every slot null.
        return new zzo[size];
    }
}
