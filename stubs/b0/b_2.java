// Stand-in for Compose foundation's AndroidWindowInsets (one kind of window insets) under the
// decompiled name b0.b_2: the host has no window insets, so it holds only its name.
package b0;

public final class b_2 {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }
}
