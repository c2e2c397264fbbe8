package u4;

import android.os.Handler;

/**
 * Stands in for the media library's Handler wrapper, under the obfuscated name the code uses
 * (androidx.media3 is not on the class path): a the handler, c(runnable) posts.
 */
public class v_2 {
    public final Handler a;

    public v_2(Handler handler) {
        this.a = handler;
    }

    public boolean c(Runnable runnable) {
        return this.a.post(runnable);
    }
}
