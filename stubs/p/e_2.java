package p;

import android.os.Binder;

/**
 * Stands in for androidx.browser's Custom Tabs callback binder (ICustomTabsCallback.Stub) under its
 * obfuscated name.
 */
public class e_2 extends Binder {
}
