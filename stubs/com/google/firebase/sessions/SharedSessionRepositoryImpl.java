// Stand-in for Firebase Sessions' SharedSessionRepositoryImpl: only the kind of notification its
// subscribers get (the R8-merged repository itself is qf.r0_2).
package com.google.firebase.sessions;

public final class SharedSessionRepositoryImpl {
    public enum NotificationType {
        GENERAL,
        FALLBACK
    }
}
