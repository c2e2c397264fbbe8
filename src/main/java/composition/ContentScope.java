/*
 * Answers offset and placement queries for layout coordinates and exposes a state holder.
 */
package composition;

import androidx.compose.ui.layout.v_2;

import n0.c_2;

import o1.d_2;

public interface ContentScope {

    public long getOffset(v_2 coordinates);

    d_2 getPlacement(v_2 coordinates);

    c_2 getStateHolder();
}
