// Stand-in for Compose foundation's GridCells.Fixed under the decompiled name e0.a_2 (the columns
// the sticker and effect grids pass their lazy grid).
package e0;

import androidx.compose.foundation.lazy.grid.GridCells;

public final class a_2 extends GridCells.Fixed {
    public a_2(int count) {
        super(count);
    }
}
