package s8;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for an entry of coil's DiskLruCache under its obfuscated name: g the editor writing it,
 * d its dirty files (okio Paths).
 */
public class a_2 {
    public Object g;
    public final List d = new ArrayList();
}
