// Stand-in for Compose UI's API 31 helper under the decompiled name q2.k_2 (its instance a): a
// reads the configuration's font weight adjustment (CrashlyticsSettingsFactory).
package q2;

import android.content.Context;

public final class k_2 {
    public static final k_2 a = new k_2();

    public int a(Context context) {
        return context.getResources().getConfiguration().fontWeightAdjustment;
    }
}
