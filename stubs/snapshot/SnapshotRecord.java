// Stand-in for Compose runtime's SnapshotIdSet (the ids a snapshot treats as invalid) under the
// decompiled name snapshot.SnapshotRecord; the stand-in runtime takes no snapshots.
package snapshot;

public class SnapshotRecord {
}
