package app.scroll;

/**
 * The base of the scroll behaviours; NoOpScrollBehavior.INSTANCE adds nothing to it.
 */
public abstract class ScrollBehavior {
}
