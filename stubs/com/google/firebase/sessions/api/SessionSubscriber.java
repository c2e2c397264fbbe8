// Stand-in for Firebase Sessions' SessionSubscriber: an SDK that wants session events, and the
// names the subscribers are registered under.
package com.google.firebase.sessions.api;

public interface SessionSubscriber {
    enum Name {
        CRASHLYTICS,
        PERFORMANCE,
        MATT_SAYS_HI
    }
}
