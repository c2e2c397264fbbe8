package p;

import android.app.ActivityOptions;

/**
 * Stands in for androidx.browser's Custom Tabs API 34 helper under its obfuscated name:
 * a(options, enabled) sets whether the caller's identity is shared.
 */
public final class h_2 {
    public static void a(ActivityOptions options, boolean enabled) {
        options.setShareIdentityEnabled(enabled);
    }
}
