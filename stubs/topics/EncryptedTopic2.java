// Stands in for androidx.privacysandbox.ads.adservices.topics.EncryptedTopic (Jetpack
// ads-adservices, not on Maven Central), under the name TopicsShareHelper gives it (the real name
// clashes there with the platform's android.adservices.topics.EncryptedTopic).
package topics;

public final class EncryptedTopic2 {
    public final byte[] encryptedTopic;
    public final String keyIdentifier;
    public final byte[] encapsulatedKey;

    public EncryptedTopic2(byte[] encryptedTopic, String keyIdentifier, byte[] encapsulatedKey) {
        this.encryptedTopic = encryptedTopic;
        this.keyIdentifier = keyIdentifier;
        this.encapsulatedKey = encapsulatedKey;
    }
}
