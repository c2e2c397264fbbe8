// Stand-in for Firebase Sessions' FirebaseSessionsDependencies.getRegisteredSubscribers under the
// name the first commit uses (app.dependencies.SubscriberRegistry.subscribers): no SDK registers a
// sessions subscriber on this host, so the map is empty.
package app.dependencies

import com.google.firebase.sessions.api.SessionSubscriber

object SubscriberRegistry {
    suspend fun subscribers(): Map<SessionSubscriber.Name, Any> = emptyMap()
}
