// Stand-in for Compose foundation's WindowInsetsHolder view map under the decompiled name
// app.editor.ui.i1_2.v (the caller reads it into an unused local).
package app.editor.ui;

import java.util.WeakHashMap;

public final class i1_2 {
    public static final WeakHashMap v = new WeakHashMap();
}
