// Stands in for com.google.firebase.FirebaseApp (Firebase, not on Maven Central): it only keeps
// the application context and its background-state listeners (listeners, which Firebase Sessions'
// start-up adds to; nothing tells them); no Firebase service is reached.
package com.google.firebase;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseApp {
    private static FirebaseApp instance;
    private final Context applicationContext;
    public final List<Object> listeners = new CopyOnWriteArrayList<>();

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new FirebaseApp(app != null ? app : context);
        }
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    /** The app is never deleted on this host. */
    public void checkNotDeleted() {
    }
}
