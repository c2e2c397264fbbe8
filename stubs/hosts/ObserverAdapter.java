// Stands in for an R8-merged androidx lifecycle observer (closed to us: the first commit keeps
// neither its name nor its body) that a library thunk registers on a LifecycleOwner
// (DispatchingThunk case 28, which no call site builds). It observes nothing.
package hosts;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ObserverAdapter implements DefaultLifecycleObserver {
    public final LifecycleOwner owner;
    public final int kind;

    public ObserverAdapter(LifecycleOwner owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
