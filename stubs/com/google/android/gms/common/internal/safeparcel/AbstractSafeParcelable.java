// Stands in for com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable (Play
// services base, not on Maven Central): a Parcelable whose describeContents is 0.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
