package sources;

/**
 * The key of an entry of a {@link VideoSource} (DispatchLambda kind 10 removes it). No file says
 * more of it.
 */
public interface VideoSourceId {
}
