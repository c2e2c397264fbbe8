package app.support;

import android.os.Parcel;

/**
 * The field headers of a safe parcel: an object header (its id and a length filled in at the end)
 * and before each field its id and size (BoolFlagsParcel; i9_2 under the decompiled names).
 */
public abstract class ParcelWriter {

    public static int beginHeader(Parcel parcel, int id) {
        parcel.writeInt(-65536 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 65535) {
            parcel.writeInt(-65536 | id);
            parcel.writeInt(size);
            return;
        }
        parcel.writeInt((size << 16) | id);
    }

    public static void finishHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** Reads the object header and returns the position where the object's fields end. */
    public static int readEnd(Parcel parcel) {
        parcel.readInt();
        int length = parcel.readInt();
        return parcel.dataPosition() + length;
    }

    /** Reads a field header and returns its id in the low 16 bits (the size is skipped). */
    public static int readFieldId(Parcel parcel) {
        int header = parcel.readInt();
        if ((header & -65536) == -65536) {
            parcel.readInt();
        }
        return header & 65535;
    }
}
