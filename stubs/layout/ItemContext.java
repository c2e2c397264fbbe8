// Stand-in for Compose runtime's SaveableStateHolder under the name the decompiled l1_2 (kind 11)
// gives it: the holder that keeps each lazy item's saved state by key.
package layout;

public interface ItemContext {
}
