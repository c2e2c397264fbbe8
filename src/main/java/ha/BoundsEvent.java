package ha;

/**
 * The event SemanticsBoundsSupport sends its observer: the kind of bounds with the spec.
 */
public final class BoundsEvent {
    public final BoundsKind kind;
    public final BoundsSpec spec;

    public BoundsEvent(BoundsKind kind, BoundsSpec spec) {
        this.kind = kind;
        this.spec = spec;
    }
}
