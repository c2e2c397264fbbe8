// Stand-in for the Compose runtime's SnapshotStateList as TextLinkScope holds its annotators, under
// the name the decompiled l1_2 (kind 22) gives it: a plain list (the stand-in runtime has no
// snapshots).
package support;

import java.util.ArrayList;

public final class CallbackList extends ArrayList<Object> {
}
