/*
 * Computes a popup position as the anchor rectangle's top-left plus an offset from z and an
 * alignment against the window size, remembering the last specified offset in A for later calls.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.ui.unit.LayoutDirection;

import app.core.o6_2;

public final class m_2 implements b3.c0_2 {
    public final androidx.compose.ui.Alignment y;
    public final n_2 z;
    public long A;

    public m_2(androidx.compose.ui.Alignment y, n_2 z) {
        this.y = y;
        this.z = z;
        this.A = 0L;
    }

    @Override
    public final long n(x2.l_2 rect, long anchorBounds, LayoutDirection layoutDirection, long windowSize) {
        long anchorProvider = this.z.a();
        // An unspecified position falls back to the last known one
        if ((anchorProvider & 0x7fffffff7fffffffL) == 0x7fc000007fc00000L) {
            anchorProvider = this.A;
        }
        // Stored even when it came from the fallback; until a specified offset arrives, A stays
        // 0L, which adds no extra offset.
        this.A = anchorProvider;
        long alignment = this.y.a(windowSize, 0L, layoutDirection);
        long topLeft = rect.c();
        return x2.k_2.d(x2.k_2.d(topLeft, o6_2.b(anchorProvider)), alignment);
    }
}
