// Stand-in for activity's result contracts that R8 merged under the decompiled name
// androidx.fragment.app.z_2 (kind picks the contract). Only kind 2 is built (the overlay
// toolbar's replace picker, OverlayToolbar); it hands on to ActivityResultContracts.GetContent: a
// content type in, the picked Uri (or null) out.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public final class z_2 extends ActivityResultContract<Object, Object> {
    public final int kind;
    private final ActivityResultContracts.GetContent content = new ActivityResultContracts.GetContent();

    public z_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return content.createIntent(context, (String) input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return content.parseResult(resultCode, intent);
    }
}
