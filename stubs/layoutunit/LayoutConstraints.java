// Stand-in for Compose UI's Constraints getters on a packed value under the decompiled name
// layoutunit.LayoutConstraints (part of the Compose stand-in): the bounds and fixed-size checks of
// a packed x2.a_2.
package layoutunit;

import x2.a_2;

public final class LayoutConstraints {
    public static int minWidth(long constraints) {
        return new a_2(constraints).getMinWidth();
    }

    public static int maxWidth(long constraints) {
        return new a_2(constraints).getMaxWidth();
    }

    public static int minHeight(long constraints) {
        return new a_2(constraints).getMinHeight();
    }

    public static int maxHeight(long constraints) {
        return new a_2(constraints).getMaxHeight();
    }

    public static boolean hasFixedWidth(long constraints) {
        return new a_2(constraints).getHasFixedWidth();
    }

    public static boolean hasFixedHeight(long constraints) {
        return new a_2(constraints).getHasFixedHeight();
    }

    private LayoutConstraints() {
    }
}
