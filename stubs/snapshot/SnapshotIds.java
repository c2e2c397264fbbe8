// Stand-in for Compose runtime's snapshot id counter (the lock and nextSnapshotId of
// SnapshotKt) under the decompiled name snapshot.SnapshotIds. The stand-in runtime takes no
// snapshots (stubs/androidx/compose/runtime): only the snapshot code R8 merged into
// ComposeCallback (kind 4) counts ids here.
package snapshot;

public final class SnapshotIds {
    public static final Object lock = new Object();
    public static long nextSnapshotId = 2L;
}
