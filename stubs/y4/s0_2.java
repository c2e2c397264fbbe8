// Stands in for a media3 effect task (a runnable that may throw) under its R8 name (DispatchTask
// kind 16 runs it).
package y4;

public interface s0_2 {
    void run() throws Exception;
}
