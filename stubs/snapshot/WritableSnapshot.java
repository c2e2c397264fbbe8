// Stand-in for Compose runtime's MutableSnapshot under the decompiled name
// snapshot.WritableSnapshot (ComposeCallback's kind 4 builds one for a nested snapshot): its id,
// invalid set and read and write observers, kept. The stand-in runtime takes no snapshots.
package snapshot;

import kotlin.jvm.functions.Function1;

public class WritableSnapshot {
    public final long id;
    public final SnapshotRecord invalid;
    public final Function1 readObserver;
    public final Function1 writeObserver;

    public WritableSnapshot(long id, SnapshotRecord invalid, Function1 readObserver, Function1 writeObserver) {
        this.id = id;
        this.invalid = invalid;
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }
}
