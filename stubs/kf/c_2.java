// Stands in for media3 DrmSession under its R8 name (TaskRunnable kind 16): G releases it.
package kf;

public interface c_2 {
    void G(Object eventDispatcher);
}
