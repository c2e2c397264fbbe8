// Stand-in for Crashlytics' sessions subscriber under its decompiled name i_2: `a` its data
// collection arbiter, whose d() tells whether automatic data collection is on. The stand-in never
// collects, so d() answers false.
package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.sessions.api.SessionSubscriber;

public final class i_2 implements SessionSubscriber {
    public final Arbiter a = new Arbiter();

    /** Crashlytics' DataCollectionArbiter: d() is isAutomaticDataCollectionEnabled. */
    public static final class Arbiter {
        public final boolean d() {
            return false;
        }
    }
}
