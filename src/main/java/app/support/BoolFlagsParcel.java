/*
 * Holds five booleans and writes them as one SafeParcelable record with field ids 1 to 5, each
 * stored as an int of 1 or 0.
 */
package app.support;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class BoolFlagsParcel extends AbstractSafeParcelable {
    /**
     * Instances are rebuilt from a parcel by the ParcelCreator constructed with argument 3.
     */
    public static final Parcelable.Creator<BoolFlagsParcel> CREATOR = new ParcelCreator(3);
    public final boolean flag1;
    public final boolean flag2;
    public final boolean flag3;
    public final boolean flag4;
    public final boolean flag5;

    public BoolFlagsParcel(boolean flag1, boolean flag2, boolean flag3, boolean flag4, boolean flag5) {
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.flag4 = flag4;
        this.flag5 = flag5;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelWriter.beginHeader(parcel, 20293);
        // Each flag gets a header with its field id and a payload size of 4, which matches the
        // single writeInt that follows.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.flag1 ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.flag2 ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.flag3 ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.flag4 ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.flag5 ? 1 : 0);
        // Closes the record opened at headerStart, once all five fields are written.
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
