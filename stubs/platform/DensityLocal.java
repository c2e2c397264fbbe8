// Stand-in for Compose UI's LocalDensity under the decompiled name platform.DensityLocal: the same
// CompositionLocal (AndroidCompositionLocals.android.kt).
package platform;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class DensityLocal {
    public static final ProvidableCompositionLocal LocalDensity = AndroidCompositionLocals_androidKt.LocalDensity;
}
