// Stand-in for Compose foundation's TextContextMenuData (text context menu) under its decompiled
// name: the items a text context menu shows; b is the empty data.
package n0;

import java.util.Collections;
import java.util.List;

public final class c_2 {
    public static final c_2 b = new c_2(Collections.emptyList());

    public final List a;

    public c_2(List components) {
        this.a = components;
    }
}
