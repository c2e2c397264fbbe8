package ha;

/**
 * A bounds request: its value and kind (SemanticsBoundsSupport pairs 0 with INNER).
 */
public final class BoundsSpec {
    public final int value;
    public final BoundsKind kind;

    public BoundsSpec(int value, BoundsKind kind) {
        this.value = value;
        this.kind = kind;
    }
}
