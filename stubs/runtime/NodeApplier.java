// Stand-in for Compose runtime's Applier under the invented name runtime.NodeApplier: up moves to
// the parent node (LongArrays.drainUntil); the stand-in runtime builds its node tree itself.
package runtime;

public interface NodeApplier {
    void up();
}
