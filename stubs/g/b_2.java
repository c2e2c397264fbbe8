package g;

/**
 * Stands in for androidx.activity's PickVisualMedia default tab PhotosTab under its R8 name: the singleton {@code a}.
 */
public final class b_2 {
    public static final b_2 a = new b_2();
}
