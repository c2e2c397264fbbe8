/*
 * Sends one BoundsEvent of kind OUTER, carrying a spec of 0 and INNER, to the host's observer cast
 * to ObserverSink.
 */
package app.core;

public abstract class SemanticsBoundsSupport {
    public static void attachBoundsObserver(a0.BoundsHost $this$attachBoundsObserver) {
        ha.BoundsKind inner = ha.BoundsKind.INNER;
        ha.BoundsKind outer = ha.BoundsKind.OUTER;
        ha.BoundsSpec spec = new ha.BoundsSpec(0, inner);
        ((app.componentstate.ObserverSink) $this$attachBoundsObserver.observer).send(new ha.BoundsEvent(outer, spec));
    }
}
