package z0;

/**
 * Stands in for Compose's MutableVector under its obfuscated name: y the backing array, A the
 * size.
 */
public class b_2 {
    public Object[] y = new Object[16];
    public int A;
}
