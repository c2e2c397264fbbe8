// Stand-in for activity-compose's rememberLauncherForActivityResult under the decompiled name
// wc.m7_2.a (contract, onResult, composer, changed): hands on to app.core.m7_2.a (the same function
// under another name) and answers the registered launcher as a d.i_2 (ManagedActivityResultLauncher).
package wc;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

public final class m7_2 {
    private m7_2() {
    }

    public static d.i_2 a(Object contract, Function1 onResult, Composer composer, int changed) {
        return new d.i_2(app.core.m7_2.a(contract, onResult, composer, changed));
    }
}
