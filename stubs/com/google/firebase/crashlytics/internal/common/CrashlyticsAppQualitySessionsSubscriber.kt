// Stands in for Crashlytics' app-quality sessions subscriber (not on Maven Central: Firebase is a
// stand-in): `a` (R8's name) its data collection arbiter, whose `d()` (R8's name for
// isAutomaticDataCollectionEnabled) says whether automatic collection is on (never on the host).
package com.google.firebase.crashlytics.internal.common

import com.google.firebase.sessions.api.SessionSubscriber

class CrashlyticsAppQualitySessionsSubscriber : SessionSubscriber {
    @JvmField
    val a = DataCollectionArbiter()
}

/** Decides whether Crashlytics collects data automatically: never on this host. */
class DataCollectionArbiter {
    fun isAutomaticDataCollectionEnabled(): Boolean = false

    fun d(): Boolean = isAutomaticDataCollectionEnabled()
}
