// Stand-in for Firebase Sessions' FirebaseSessionsDependencies (not on Maven Central: Firebase is a
// stand-in), with the names the first commit's copies call getRegisteredSubscribers by
// (getSubscribers in SessionWorker, subscribers in OverlayTask): no SDK registers a sessions
// subscriber on this host, so the map is empty.
package com.google.firebase.sessions.api

object FirebaseSessionsDependencies {
    suspend fun getRegisteredSubscribers(): Map<SessionSubscriber.Name, Any> = emptyMap()

    fun getSubscribers(): Map<SessionSubscriber.Name, Any> = emptyMap()

    suspend fun subscribers(): Map<SessionSubscriber.Name, Any> = getRegisteredSubscribers()
}
