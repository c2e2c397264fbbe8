/*
 * Runnable whose mode picks the path: mode 0 hands a mode-1 copy to the owner's z.execute, so p
 * runs there, and any other mode calls p directly.
 */
package com.google.android.gms.internal.ads;

public final class o00 implements Runnable {
    public final int y;
    public final q00 z;

    public o00(q00 owner, int mode) {
        this.y = mode;
        this.z = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.y) {
            case 0:
                // Re-posts this task in mode 1 on the owner's executor.
                q00 owner = this.z;
                o00 task = new o00(owner, 1);
                owner.z.execute(task);
                return;
            // Any mode other than 0, including the re-posted mode 1, calls the owner's p on the
            // current thread.
            default:
                this.z.p();
                return;
        }
    }
}
