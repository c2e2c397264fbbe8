package g;

/**
 * Stands in for androidx.activity's PickVisualMedia VideoOnly media type under its R8 name: the singleton {@code a}.
 */
public final class d_2 {
    public static final d_2 a = new d_2();
}
