package ha;

/**
 * Which bounds of a node an event or spec is about (SemanticsBoundsSupport).
 */
public enum BoundsKind {
    INNER,
    OUTER
}
