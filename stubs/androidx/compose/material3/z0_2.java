package androidx.compose.material3;

import androidx.compose.runtime.RecomposeScopeImpl;

import java.util.ArrayList;

/**
 * Stands in for material3's FadeInFadeOutState (the snackbar host's fade) under its obfuscated
 * name (part of the Compose stand-in): a the current key, b the shown items (y0_2), c the scope
 * recomposed when an item leaves.
 */
public final class z0_2 {
    public Object a;
    public final ArrayList b = new ArrayList();
    public RecomposeScopeImpl c;
}
