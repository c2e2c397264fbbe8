// Stand-in for Compose foundation's Arrangement under the invented holder name
// app.editor.ui.Arrangements: START (Arrangement.Start) and spacedBy(dp), handing on to b0.j.
package app.editor.ui;

import androidx.compose.foundation.layout.Arrangement;

public final class Arrangements {
    public static final Arrangement.Horizontal START = b0.j.a;

    public static Arrangement.HorizontalOrVertical spacedBy(float space) {
        return b0.j.g(space);
    }
}
