// Stand-in for Compose runtime's SaveableStateRegistry under the name the decompiled l1_2 (kind
// 11) gives it: where saveable values are registered. The stand-in runtime saves no state.
package layout;

public interface ItemSource {
}
