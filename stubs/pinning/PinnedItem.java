package pinning;

/**
 * Stands in for Compose's PinnableContainer.PinnedHandle: release() unpins.
 */
public interface PinnedItem {
    void release();
}
