package p;

import android.os.LocaleList;

/**
 * Stands in for androidx.browser's Custom Tabs API 24 helper under its obfuscated name: a() the
 * default locales as language tags.
 */
public final class g_2 {
    public static String a() {
        return LocaleList.getAdjustedDefault().toLanguageTags();
    }
}
