package ads.rewarded;

/**
 * Outcome of a rewarded ad load: LoadSuccess with the ad, or LoadFailure with the reason.
 */
public abstract class LoadResult {
}
