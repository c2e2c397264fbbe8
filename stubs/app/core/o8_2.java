package app.core;

/**
 * Stands in for androidx.activity's ActivityResultLauncher under its R8 name: {@code a} launches
 * the request.
 */
public abstract class o8_2 {
    public abstract void a(Object input);
}
