/*
 * Adapts callbacks to a TextDragObserver, with y choosing the path: type 0 receives a
 * PointerInputChange, turns it into a long via s_2.h and passes it to e, while other types unwrap
 * an o1.c_2 and pass its packed value to b.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.ui.input.pointer.s_2;
import androidx.compose.ui.input.pointer.PointerInputChange;

import androidx.compose.foundation.text.TextDragObserver;

/**
 * Forwards pointer changes (type 0) or offsets (other types) to the drag observer.
 */
public final class a0_2 implements kotlin.jvm.functions.Function1 {
    public final int y;
    public final TextDragObserver z;

    public a0_2(TextDragObserver observer, int type) {
        this.y = type;
        this.z = observer;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.y) {
            case 0:
                PointerInputChange change = (PointerInputChange) obj;
                this.z.e(s_2.h(change, false));
                change.a();
                break;
            default:
                this.z.b(((o1.c_2) obj).a);
                break;
        }
        return ak.y_2.a;
    }
}
