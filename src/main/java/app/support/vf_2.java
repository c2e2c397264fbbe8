package app.support;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ParcelableSizedRecord's creator under its decompiled name (kind 0): reads width, height, depth
 * and flags (fields 1 to 4) and the timestamp (field 5) back.
 */
public final class vf_2 implements Parcelable.Creator<ParcelableSizedRecord> {
    public final int kind;

    public vf_2(int kind) {
        this.kind = kind;
    }

    @Override
    public ParcelableSizedRecord createFromParcel(Parcel parcel) {
        int[] values = new int[5];
        long timestamp = 0;
        int end = ParcelWriter.readEnd(parcel);
        while (parcel.dataPosition() < end) {
            int id = ParcelWriter.readFieldId(parcel);
            if (id == 5) {
                timestamp = parcel.readLong();
            } else {
                int value = parcel.readInt();
                if (id >= 1 && id <= 4) {
                    values[id] = value;
                }
            }
        }
        return new ParcelableSizedRecord(timestamp, values[1], values[2], values[3], values[4]);
    }

    @Override
    public ParcelableSizedRecord[] newArray(int size) {
        return new ParcelableSizedRecord[size];
    }
}
