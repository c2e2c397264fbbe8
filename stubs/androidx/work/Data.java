// Stands in for WorkManager's Data (TaskRunnable kind 21): b reads a string value. The stand-in
// holds none.
package androidx.work;

public class Data {
    public String b(String key) {
        return null;
    }
}
