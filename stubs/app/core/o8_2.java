package app.core;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityOptionsCompat;

/**
 * Stands in for androidx.activity's ActivityResultLauncher under its R8 name: {@code a} launches
 * the request. It is the library's launcher, so a launch by either name is the same.
 */
public abstract class o8_2 extends ActivityResultLauncher<Object> {
    public abstract void a(Object input);

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        a(input);
    }
}
