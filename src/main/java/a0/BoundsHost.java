package a0;

/**
 * A node whose bounds observer SemanticsBoundsSupport.attachBoundsObserver tells.
 */
public class BoundsHost {
    public Object observer;
}
