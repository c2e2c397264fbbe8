// Stand-in for androidx.core's ContextCompat.getDrawable(context, id) under the name the editor's
// presenter setup calls (app.support.DrawableUtil.getDrawable): hands on to it.
package app.support;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

public final class DrawableUtil {
    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
