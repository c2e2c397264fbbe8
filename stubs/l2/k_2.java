// Stand-in for Compose UI's SemanticsPropertyReceiver under the decompiled name l2.k_2: h = set,
// a value under a semantics key (the stand-in's semantics blocks record only what the node tree
// prints).
package l2;

public interface k_2 {
    void h(w_2 key, Object value);
}
