// Stand-in for Compose runtime's SnapshotIdSet (the invalid-snapshot set handed to the global
// snapshot's observers) under the name the first commit gives it: the stand-in has no snapshots,
// so the set holds nothing.
package snapshots;

public final class SnapshotIdSet {
}
