package app.support;

/**
 * The source id StageCollector's entitlement checks compare a stamp's seed against: ClockSource.id()
 * under the name those checks give it (CachedPreference.getCached compares the same field with
 * ClockSource.id()).
 */
public abstract class SeedProvider {
    public static long currentSeed() {
        return ClockSource.id();
    }
}
