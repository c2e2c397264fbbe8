// Hands on to AppCompat's Toolbar.mMenuView (package-private in the library), which the
// decompiled code reads as its R8 name y (TaskRunnable kind 20, the show-overflow-menu runnable).
package androidx.appcompat.widget;

public final class ToolbarMenuView {
    public static ActionMenuView y(Toolbar toolbar) {
        return toolbar.mMenuView;
    }
}
