// Stands in for Firebase Installations (not on Maven Central: Firebase is a stand-in): its id and
// auth token, each a Play services Task, under their R8 names e and c besides. The tasks never
// complete on this host.
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FirebaseInstallationsApi {
    public Task<String> getId() {
        return new TaskCompletionSource<String>().getTask();
    }

    public Task<Object> getToken(boolean forceRefresh) {
        return new TaskCompletionSource<Object>().getTask();
    }

    public Task<String> e() {
        return getId();
    }

    public Task<Object> c() {
        return getToken(false);
    }
}
