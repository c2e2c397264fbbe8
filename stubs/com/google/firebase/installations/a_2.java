// Stands in for Firebase Installations under its R8 name (TaskRunnable kind 26): e its id, c its
// token, each a Play services Task. Plain stand-in (Firebase): the tasks never complete.
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class a_2 {
    public Task<String> e() {
        return new TaskCompletionSource<String>().getTask();
    }

    public Task<Object> c() {
        return new TaskCompletionSource<Object>().getTask();
    }
}
