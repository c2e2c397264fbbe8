package e2;

/**
 * Stands in for Compose UI's layout-bounds switch under its R8 name: {@code y()} is whether the
 * "debug.layout" system property asks for layout bounds (never on this host).
 */
public final class i0_2 {
    public static boolean y() {
        return false;
    }
}
