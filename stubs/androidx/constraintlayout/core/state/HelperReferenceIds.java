// Stand-in for the public field `references` of constraintlayout-core's HelperReference in the
// app's build (the ids of the widgets a helper holds), which the library keeps protected as
// mReferences: of(helper) answers that list.
package androidx.constraintlayout.core.state;

import java.util.ArrayList;

public final class HelperReferenceIds {
    public static ArrayList<Object> of(HelperReference helper) {
        return helper.mReferences;
    }

    private HelperReferenceIds() {
    }
}
