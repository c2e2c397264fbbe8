package app.tasks;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Hands a task's result to a function. The kind tells the call sites apart (12: update info, 14:
 * Remote Config fetch); each kind does the same.
 */
public final class CompleteListener implements OnSuccessListener {
    public final Function1 function;
    public final int kind;

    public CompleteListener(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.function.invoke(obj);
    }
}
