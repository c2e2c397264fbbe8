// Stand-in for Compose foundation's LazyItemScope under the decompiled name d0.b_2 that the item
// content lambdas cast their scope to; the stand-in's LazyItemScope extends it. `a(scope,
// modifier)` is LazyItemScope.animateItem with its defaults (the colour swatches): the modifier as
// is, as the stand-in animates no placement.
package d0;

import androidx.compose.ui.Modifier;

public interface b_2 {
    static Modifier a(b_2 scope, Modifier modifier) {
        return modifier;
    }
}
