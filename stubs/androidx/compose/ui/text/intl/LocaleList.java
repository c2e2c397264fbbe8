// Stand-in for Compose UI's text LocaleList: the locales a text is in.
package androidx.compose.ui.text.intl;

import java.util.List;
import java.util.Locale;

public final class LocaleList {
    public final List<Locale> localeList;

    public LocaleList(List<Locale> localeList) {
        this.localeList = localeList;
    }
}
