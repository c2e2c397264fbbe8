/*
 * Runs the task from wa_2.a().a() and then one ComponentActions callback. Kind 0 starts the task
 * and attaches a main-thread success listener (this class with kind 1) and a FailureCallback, so
 * the callback runs on either outcome. Kind 1 ignores the Boolean result, calls
 * RemoteConfigHelper.syncCustomKeys, stamps lastFetchMillis and then invokes the callback.
 */
package app.root;

import app.tasks.CompleteListener;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.support.wa_2;

public final class UpdateCheckCallback implements Function1 {
    public final int kind;
    public final ComponentActions callback;

    public UpdateCheckCallback(ComponentActions componentActions, int i) {
        this.kind = i;
        this.callback = componentActions;
    }

    @Override
    public final Object invoke(Object obj) {
        ComponentActions componentActions = this.callback;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Task taskFetch = wa_2.a().a();
                UpdateCheckCallback updateCheckCallback = new UpdateCheckCallback(componentActions, 1);
                CompleteListener completeListener = new CompleteListener(updateCheckCallback, 14);
                taskFetch.addOnSuccessListener(TaskExecutors.MAIN_THREAD, completeListener);
                taskFetch.addOnFailureListener(new FailureCallback(componentActions, 1));
                return unit;
            default:
                Boolean bool = (Boolean) obj;
                RemoteConfigHelper remoteConfigHelper = RemoteConfigHelper.instance;
                RemoteConfigHelper.syncCustomKeys();
                // lastFetchMillis is set before the callback runs, so anything the callback
                // triggers already sees the new time.
                RemoteConfigHelper.lastFetchMillis = System.currentTimeMillis();
                componentActions.invoke();
                return unit;
        }
    }
}
