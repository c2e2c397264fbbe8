// Stand-in for Play services' AbstractSafeParcelable under its decompiled name jc.a_2: a
// Parcelable whose describeContents is 0 (BoolFlagsParcel, ParcelableSizedRecord).
package jc;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
