// Stands in for Play Core SplitCompat under its R8 name (TaskRunnable kinds 14, 15): e its
// instance, a its storage, whose i cleans it up. Plain stand-in: nothing is stored.
package id;

import java.util.concurrent.atomic.AtomicReference;

public class a_2 {
    public static final AtomicReference e = new AtomicReference();

    public final Storage a = new Storage();

    /** SplitCompat's storage: i cleans it up. */
    public static class Storage {
        public void i() {
        }
    }
}
