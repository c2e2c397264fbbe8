package app.support;

/**
 * The tag of a field of TypeChainGuard1..5 (v_2).
 */
public final class s_2 {
    public final int tag;

    public s_2(int tag) {
        this.tag = tag;
    }
}
