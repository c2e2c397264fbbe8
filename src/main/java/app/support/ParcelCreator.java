package app.support;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * BoolFlagsParcel's creator (kind 3): reads the five flags back from their fields 1 to 5.
 */
public final class ParcelCreator implements Parcelable.Creator<BoolFlagsParcel> {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public BoolFlagsParcel createFromParcel(Parcel parcel) {
        boolean[] flags = new boolean[6];
        int end = ParcelWriter.readEnd(parcel);
        while (parcel.dataPosition() < end) {
            int id = ParcelWriter.readFieldId(parcel);
            boolean value = parcel.readInt() != 0;
            if (id >= 1 && id <= 5) {
                flags[id] = value;
            }
        }
        return new BoolFlagsParcel(flags[1], flags[2], flags[3], flags[4], flags[5]);
    }

    @Override
    public BoolFlagsParcel[] newArray(int size) {
        return new BoolFlagsParcel[size];
    }
}
