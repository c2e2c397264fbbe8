// Stand-in for lifecycle-runtime-compose's LifecycleEventEffect holder under the decompiled name
// lifecycleowner.LifecycleOwnerRef: the lifecycle owner an event effect observes and the block it
// runs on the event.
package lifecycleowner;

public final class LifecycleOwnerRef {
    public final androidx.lifecycle.LifecycleOwner owner;
    public final kotlin.jvm.functions.Function0 onEvent;

    public LifecycleOwnerRef(androidx.lifecycle.LifecycleOwner owner, kotlin.jvm.functions.Function0 onEvent) {
        this.owner = owner;
        this.onEvent = onEvent;
    }
}
