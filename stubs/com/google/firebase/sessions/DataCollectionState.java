// Stand-in for Firebase Sessions' DataCollectionState: how an SDK that subscribes to sessions
// collects data.
package com.google.firebase.sessions;

public enum DataCollectionState {
    COLLECTION_UNKNOWN,
    COLLECTION_SDK_NOT_INSTALLED,
    COLLECTION_ENABLED,
    COLLECTION_DISABLED,
    COLLECTION_DISABLED_REMOTE,
    COLLECTION_SAMPLED
}
