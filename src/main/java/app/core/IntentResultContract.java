/*
 * Base for activity result contracts: subclasses build the launch Intent and parse the result, and
 * a null from createResult means there is no synchronous result.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

public abstract class IntentResultContract {
    public androidx.activity.result.contract.ActivityResultContract.SynchronousResult createResult(Context context, Object input) {
        return null;
    }

    public abstract Intent createIntent(Context context, Object input);

    public abstract Object parseResult(Intent intent, int resultCode);
}
