// Stand-in for androidx.core's FontRequest as the decompiled code builds it, from the query alone:
// R8 dropped the constant provider arguments. The query's syntax (name, italic, weight) is the
// Google Fonts provider's, whose authority and package the Android documentation gives; no
// certificates are known here, so on a device the provider's signature check refuses it.
package s3;

import androidx.core.provider.FontRequest;
import java.util.Collections;

public final class c_2 {
    public final FontRequest request;

    public c_2(String query) {
        this.request = new FontRequest("com.google.android.gms.fonts", "com.google.android.gms", query,
                Collections.emptyList());
    }
}
