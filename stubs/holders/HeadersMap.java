// Stand-in for ConstraintLayout-compose's ConstraintLayoutScope.ConstrainedLayoutReferences (the
// holder createRefs() keeps; its components create references on the scope), R8-merged under the
// decompiled name holders.HeadersMap with a kind (3, the one FadeContent builds).
package holders;

public final class HeadersMap {
    public final Object scope;
    public final int kind;

    public HeadersMap(Object scope, int kind) {
        this.scope = scope;
        this.kind = kind;
    }
}
