// Stand-in for the invented name navigation.ActionFactory: androidx.activity.OnBackPressedCallback
// with its handleOnBackPressed under the name the decompiled subclasses override (perform).
package navigation;

import androidx.activity.OnBackPressedCallback;

public abstract class ActionFactory extends OnBackPressedCallback {
    public ActionFactory(boolean enabled) {
        super(enabled);
    }

    public abstract void perform();

    @Override
    public void handleOnBackPressed() {
        perform();
    }
}
