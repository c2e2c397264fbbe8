/*
 * Action carrying a URL that must not be null at construction. Two instances are equal exactly
 * when their url strings are equal, and hashCode follows the string, so equal actions hash alike.
 */
package app.root;

import kotlin.jvm.internal.Intrinsics;

public final class OpenBrowserAction extends Action {
    public final String url;

    public OpenBrowserAction(String url) {
        super();
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenBrowserAction)) {
            return false;
        }
        OpenBrowserAction openBrowserAction = (OpenBrowserAction) other;
        return Intrinsics.areEqual(this.url, openBrowserAction.url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        // Passes a builder holding OpenBrowser(url= together with url and a closing parenthesis to
        // t.g1_2.l.
        return t.g1_2.l(new StringBuilder("OpenBrowser(url="), this.url, ')');
    }
}
