// Stands in for androidx.privacysandbox.ads.adservices.topics.Topic (Jetpack ads-adservices, not
// on Maven Central), under the name TopicsShareHelper gives it (the real name clashes there with
// the platform's android.adservices.topics.Topic): one topic's versions and id.
package topics;

public final class Topic2 {
    public final long taxonomyVersion;
    public final long modelVersion;
    public final int topicId;

    public Topic2(long taxonomyVersion, long modelVersion, int topicId) {
        this.taxonomyVersion = taxonomyVersion;
        this.modelVersion = modelVersion;
        this.topicId = topicId;
    }
}
