package app.support;

import android.os.Parcel;

/**
 * ParcelWriter's steps under the decompiled names ParcelableSizedRecord calls: l = beginHeader,
 * k = writeHeader, m = finishHeader.
 */
public abstract class i9_2 {

    public static int l(Parcel parcel, int id) {
        return ParcelWriter.beginHeader(parcel, id);
    }

    public static void k(Parcel parcel, int id, int size) {
        ParcelWriter.writeHeader(parcel, id, size);
    }

    public static void m(Parcel parcel, int start) {
        ParcelWriter.finishHeader(parcel, start);
    }
}
