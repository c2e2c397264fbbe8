// Stands in for Firebase Sessions' SharedSessionRepositoryImpl (not served: Firebase is a
// stand-in): only the kinds of notification it tells subscribers.
package com.google.firebase.sessions

class SharedSessionRepositoryImpl {
    enum class NotificationType {
        GENERAL,
        FALLBACK,
    }
}
