package composition;

import androidx.compose.ui.layout.v_2;

import n0.c_2;

import androidx.compose.ui.geometry.Rect;

/**
 * ContentHost passes this scope to its content together with the matching ScopeCloseable.
 */
public interface ContentScope {

    public long getOffset(v_2 coordinates);

    Rect getPlacement(v_2 coordinates);

    c_2 getStateHolder();
}
