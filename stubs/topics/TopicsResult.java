// Stands in for androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse (Jetpack
// ads-adservices, not on Maven Central), under the name TopicsShareHelper gives it (the real name
// clashes there with the platform's android.adservices.topics.GetTopicsResponse): the plain and the
// encrypted topics.
package topics;

import java.util.List;

public final class TopicsResult {
    public final List<Topic2> topics;
    public final List<EncryptedTopic2> encryptedTopics;

    public TopicsResult(List<Topic2> topics, List<EncryptedTopic2> encryptedTopics) {
        this.topics = topics;
        this.encryptedTopics = encryptedTopics;
    }
}
