// Stand-in for Compose UI's AndroidUriHandler under the name the decompiled l1_2 (kind 23) gives
// it: the context a link's VIEW intent is started from.
package platform;

import android.content.Context;

public final class LinkOpener {
    public final Context context;

    public LinkOpener(Context context) {
        this.context = context;
    }
}
