package p;

import android.app.ActivityOptions;

/**
 * Stands in for androidx.browser's Custom Tabs API 23 helper under its obfuscated name: a() basic
 * ActivityOptions.
 */
public final class f_2 {
    public static ActivityOptions a() {
        return ActivityOptions.makeBasic();
    }
}
