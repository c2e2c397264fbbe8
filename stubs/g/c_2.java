package g;

/**
 * Stands in for androidx.activity's PickVisualMedia ImageAndVideo media type under its R8 name: the singleton {@code a}.
 */
public final class c_2 {
    public static final c_2 a = new c_2();
}
