package androidx.compose.foundation.text.selection;

/**
 * Stands in for the text drag observer Compose foundation's TextFieldSelectionManager makes for
 * its field (R8 merged under this name: the manager and a kind; kind 2 the cursor drag). Part of
 * the Compose stand-in; no drag reaches it on the host.
 */
public final class x0_2 implements androidx.compose.foundation.text.TextDragObserver {
    public final h1_2 manager;
    public final int kind;

    public x0_2(h1_2 manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void b(long startPoint) {
    }

    @Override
    public void e(long delta) {
    }
}
