// Stand-in for Compose foundation's WindowInsetsHolder under the decompiled name b0.c_2:
// e(composer) is WindowInsetsHolder.current(), g its systemBars insets. The host has no window
// insets; one holder serves every composition.
package b0;

import androidx.compose.runtime.Composer;

public final class c_2 {
    private static final c_2 current = new c_2();

    public final b_2 g = new b_2("systemBars");

    public static c_2 e(Composer composer) {
        return current;
    }
}
