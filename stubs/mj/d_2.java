package mj;

/**
 * Stands in for a Crashlytics owner object (closed source, obfuscated): z holds its workers.
 */
public class d_2 {
    public Object z;
}
