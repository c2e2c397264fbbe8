// Stand-in for Compose foundation's TextContextMenuSession under its decompiled name: a shown text
// context menu, which close() dismisses.
package n0;

public interface g_2 {
    void close();
}
