// Stand-in for androidx.activity.compose's DefaultActivityContentLayoutParams (the layout params
// ComponentActivity.setContent adds its ComposeView with) under the decompiled name
// composeactivity.ContentDefaults.layoutParams.
package composeactivity;

import android.view.ViewGroup;

public final class ContentDefaults {
    public static final ViewGroup.LayoutParams layoutParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
