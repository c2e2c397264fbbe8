// Stands in, under its decompiled name, for Crashlytics' app-quality sessions subscriber
// (Firebase is a stand-in): `a` its data collection arbiter, whose `d()` says whether automatic
// collection is on (never on the host).
package com.google.firebase.crashlytics.internal.common

class i_2 {
    @JvmField
    val a = DataCollectionArbiter()

    class DataCollectionArbiter {
        fun d(): Boolean = false
    }
}
