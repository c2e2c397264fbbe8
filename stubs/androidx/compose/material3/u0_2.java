// Stand-in for a renderer of Compose material3's merged code under the decompiled name
// material3.u0_2: a(params, composer, changed) is the composable selection.s0_2 kind 2 restarts.
// Which one is not shown and nothing builds kind 2; the first commit holds no body: it composes
// nothing.
package androidx.compose.material3;

public class u0_2 {
    public void a(imagestate.StateParams params, androidx.compose.runtime.Composer composer, int changed) {
    }
}
