/*
 * Record of four int fields and a long timestamp that can be written to a Parcel. Objects are
 * built through CREATOR, a vf_2 made with 0.
 */
package app.support;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableSizedRecord extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelableSizedRecord> CREATOR = new vf_2(0);
    public final int width;
    public final int height;
    public final int depth;
    public final int flags;
    public final long timestamp;

    /**
     * The first argument becomes timestamp even though it is written last, as field 5.
     */
    public ParcelableSizedRecord(long j, int width, int height, int depth, int flags) {
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.flags = flags;
        this.timestamp = j;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned by i9_2.l is handed to i9_2.m after the last field, so every write
        // must stay between these two calls.
        int headerPosition = i9_2.l(parcel, 20293);
        // Each value is preceded by i9_2.k with its field number, 1 to 5, and a size matching the
        // write that follows: 4 for each int, 8 for the long.
        i9_2.k(parcel, 1, 4);
        parcel.writeInt(this.width);
        i9_2.k(parcel, 2, 4);
        parcel.writeInt(this.height);
        i9_2.k(parcel, 3, 4);
        parcel.writeInt(this.depth);
        i9_2.k(parcel, 4, 4);
        parcel.writeInt(this.flags);
        i9_2.k(parcel, 5, 8);
        parcel.writeLong(this.timestamp);
        i9_2.m(parcel, headerPosition);
    }
}
