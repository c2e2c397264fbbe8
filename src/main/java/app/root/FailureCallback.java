/*
 * Task failure listener that ignores the exception and runs its ComponentActions callback. Both
 * kinds do the same, so in UpdateCheckCallback the same callback runs whether the task fails or
 * succeeds.
 */
package app.root;

import com.google.android.gms.tasks.OnFailureListener;

public final class FailureCallback implements OnFailureListener {
    public final int kind;
    public final ComponentActions callback;

    public FailureCallback(ComponentActions componentActions, int i) {
        this.kind = i;
        this.callback = componentActions;
    }

    @Override
    public final void onFailure(Exception exception) {
        switch (this.kind) {
            case 0:
                this.callback.invoke();
                break;
            default:
                this.callback.invoke();
                break;
        }
    }
}
