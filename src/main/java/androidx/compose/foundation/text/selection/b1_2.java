/*
 * Drives the cursor handle of an h1_2 manager from drag events. b anchors the drag at the handle
 * position snapped to the layout and resets the accumulated offset. Each e adds its delta,
 * publishes the drag point and, when that point maps to a different collapsed selection, sends the
 * new value through the manager's c callback. a and c clear the dragged-handle and position state.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.foundation.text.Handle;

import app.compose.handlers.m1_2;
import app.compose.handlers.q0_2;
import androidx.compose.foundation.text.TextDragObserver;

/**
 * Drag observer that moves the cursor handle and updates the selection.
 */
public final class b1_2 implements TextDragObserver {
    public final h1_2 a;

    public b1_2(h1_2 manager) {
        this.a = manager;
    }

    @Override
    public final void a() {
        h1_2 manager = this.a;
        manager.q.setValue(null);
        manager.r.setValue(null);
    }

    @Override
    public final void b(long position) {
        h1_2 manager = this.a;
        long handlePosition = manager.k(true);
        long offset = k0_2.a(handlePosition);
        q0_2 textState = this.a.d;
        if (textState != null) {
            m1_2 layoutResult = textState.d();
            if (layoutResult == null) {
                return;
            }
            h1_2 target = this.a;
            long start = layoutResult.e(offset);
            // n is the anchor that later deltas in e are added to, and p is reset to zero so a new
            // drag starts from it.
            target.n = start;
            target.r.setValue(new o1.c_2(start));
            target.p = 0L;
            target.q.setValue(Handle.Cursor);
            target.s(false);
        }
    }

    @Override
    public final void c() {
        h1_2 manager = this.a;
        manager.q.setValue(null);
        manager.r.setValue(null);
    }

    @Override
    public final void d() {
    }

    @Override
    public final void e(long delta) {
        h1_2 manager = this.a;
        // The delta is accumulated before the layout check, so it is kept even without a layout
        // result.
        manager.p = o1.c_2.h(manager.p, delta);
        q0_2 textState = this.a.d;
        if (textState != null) {
            m1_2 layoutResult = textState.d();
            if (layoutResult == null) {
                return;
            }
            h1_2 target = this.a;
            long dragPosition = o1.c_2.h(target.n, target.p);
            h1_2 updated = this.a;
            updated.r.setValue(new o1.c_2(dragPosition));
            h1_2.OffsetMapping mapping = updated.b;
            o1.c_2 current = updated.i();
            qk.k_2.d(current);
            // Maps the dragged point to a layout offset, then back to an offset in the original
            // text; using it for both ends gives a collapsed cursor.
            int mappedOffset = mapping.a(layoutResult.b(true, current.a));
            long selection = androidx.compose.ui.text.h0_2.b(mappedOffset, mappedOffset);
            if (!androidx.compose.ui.text.s0_2.b(selection, updated.m().b)) {
                q0_2 currentState = updated.d;
                w1.a_2 listener;
                // The listener fires with 9 only when there is no text state or its q flag is
                // true.
                if ((currentState == null || ((Boolean) currentState.q.getValue()).booleanValue()) && (listener = updated.j) != null) {
                    listener.a(9);
                }
                updated.c.invoke(h1_2.e(updated.m().a, selection));
                updated.v = new androidx.compose.ui.text.s0_2(selection);
            }
        }
    }

    @Override
    public final void onCancel() {
    }
}
