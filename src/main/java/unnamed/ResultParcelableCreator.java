package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzxz;

public final class ResultParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzxz[size];
    }

    @Override
    public final Object createFromParcel(Parcel data) {
        int end = SK.t(data);
        String first = null;
        String second = null;
        while (data.dataPosition() < end) {
            int header = data.readInt();
            char fieldId = (char) header;
            if (fieldId == '\u0001') {
                first = SK.g(data, header);
            } else if (fieldId != '\u0002') {
                SK.s(data, header);
            } else {
                second = SK.g(data, header);
            }
        }
        SK.k(data, end);
        return new zzxz(first, second);
    }
}
