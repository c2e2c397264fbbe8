// Stand-in for Material 3's MaterialTheme under the decompiled name j1_2.b (colour scheme, shapes,
// typography, content): hands on to MaterialTheme (shapes are not kept).
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class j1_2 {
    public static void b(l0_2 colorScheme, Object shapes, q7_2 typography, Function2 content, Composer composer, int changed) {
        MaterialThemeKt.MaterialTheme(colorScheme, typography, content, composer, 0, 0);
    }
}
