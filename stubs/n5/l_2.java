// Stands in for media3 Extractor under its R8 name (TaskRunnable kind 16): a releases it.
package n5;

public interface l_2 {
    void a();
}
