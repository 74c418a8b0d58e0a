/*
 * Rebuilds a zzk from a Parcel in ParcelUtil's tagged-field layout. It reads the object header to
 * learn where the object ends, then reads one field header at a time and dispatches on its id: ids
 * 2 to 6 are strings and ids 7 and 8 are nested zzj parcelables. Fields that never appear stay
 * null, and ensureAtEnd checks that reading stopped at the end position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzj;
import com.google.android.gms.internal.mlkit_vision_barcode.zzk;

public final class BarcodeParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int t = ParcelUtil.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        zzj firstZzj = null;
        zzj secondZzj = null;
        while (parcel.dataPosition() < t) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field id, while the full
            // header is still passed to each reader; a repeated id overwrites the earlier value.
            switch ((char) readInt) {
                case 2:
                    str = ParcelUtil.createString(parcel, readInt);
                    break;
                case 3:
                    str2 = ParcelUtil.createString(parcel, readInt);
                    break;
                case 4:
                    str3 = ParcelUtil.createString(parcel, readInt);
                    break;
                case 5:
                    str4 = ParcelUtil.createString(parcel, readInt);
                    break;
                case 6:
                    str5 = ParcelUtil.createString(parcel, readInt);
                    break;
                case 7:
                    firstZzj = ParcelUtil.createParcelable(parcel, readInt, zzj.CREATOR);
                    break;
                case 8:
                    secondZzj = ParcelUtil.createParcelable(parcel, readInt, zzj.CREATOR);
                    break;
                default:
                    // Skipping unknown ids lets a parcel with extra fields still be read.
                    ParcelUtil.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelUtil.ensureAtEnd(parcel, t);
        return new zzk(str, str2, str3, str4, str5, firstZzj, secondZzj);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an array of i null entries.
        return new zzk[i];
    }
}
