/*
 * Zero-argument click action that starts background work bound to a coroutine scope and a piece of
 * Compose state. kind 0 builds a ScratchBuffers block and any other kind an EditorTask block with
 * code 10; each is passed with the scope to cl.d0_2.A and invoke returns Unit right away, so the
 * work runs under the scope's lifetime rather than inside the click.
 */
package app.editor.screen;

import androidx.compose.runtime.MutableState;

import app.media.EditorTask;

public final class LaunchAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Shared with the started block, which receives this state as its first argument.
     */
    public final MutableState state;

    public LaunchAction(kotlinx.coroutines.CoroutineScope scope, MutableState state, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ScratchBuffers scratchBuffers = new ScratchBuffers(this.state, null, 1);
                cl.d0_2.A(this.scope, null, null, scratchBuffers, 3);
                return ak.y_2.a;
            default:
                EditorTask editorTask = new EditorTask(this.state, null, 10);
                cl.d0_2.A(this.scope, null, null, editorTask, 3);
                return ak.y_2.a;
        }
    }
}
