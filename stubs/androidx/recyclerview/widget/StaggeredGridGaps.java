// Hands on to RecyclerView's StaggeredGridLayoutManager.checkForGaps (package-private in the
// library), which the decompiled code calls as its R8 name K (TaskRunnable kind 9, the
// check-for-gaps runnable).
package androidx.recyclerview.widget;

public final class StaggeredGridGaps {
    public static boolean K(StaggeredGridLayoutManager layoutManager) {
        return layoutManager.checkForGaps();
    }
}
