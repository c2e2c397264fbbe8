// Stand-in for Compose foundation's RowScope under the decompiled name b0.y0_2 that the row
// content lambdas cast their scope to; the stand-in's RowScope extends it.
package b0;

public interface y0_2 {
    /** Modifier.weight(1f) in a row (the watermark banner's rows call it so): kept on the chain. */
    static androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier modifier) {
        return modifier.then(new androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true));
    }
}
