// Stands in, under the first commit's name, for Firebase Sessions' FirebaseSessionsDependencies
// subscriber registry (not served: Firebase is a stand-in): no SDK subscribes on the host.
package subscribers

object SubscriberRegistry {
    fun getSubscribers(): Map<String, Any> = emptyMap()
}
