// Stands in for Firebase Installations under its R8 name (TaskRunnable kind 26): e its id, c its
// token, each a task. Plain stand-in (Firebase): the tasks never complete.
package com.google.firebase.installations;

import dd.p_2;

public class a_2 {
    public p_2 e() {
        return new p_2();
    }

    public p_2 c() {
        return new p_2();
    }
}
