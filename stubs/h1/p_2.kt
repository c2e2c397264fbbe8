// Stand-in for Compose runtime's SnapshotStateList under the decompiled name h1.p_2 (the list the
// interaction collectors keep the current interactions in): a plain list, no snapshots.
package h1

class p_2 : java.util.ArrayList<Any?>()
