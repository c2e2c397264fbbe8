package targets;

/**
 * The target a ShareIntentBuilder builds for; DefaultArgInvoker passes null when the caller gives
 * none.
 */
public interface ShareTarget {
}
