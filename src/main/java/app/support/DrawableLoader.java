package app.support;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Loads a drawable resource for the painters that draw onto a canvas.
 */
public final class DrawableLoader {

    /** The drawable of resId, or null when it can't be loaded. */
    public static Drawable load(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }

    /** The string resource named name (a key such as "tutorial_trim_title"), or null when there is none. */
    public static String string(Context context, String name) {
        int resId = context.getResources().getIdentifier(name, "string", context.getPackageName());
        if (resId == 0) {
            return null;
        }
        return context.getString(resId);
    }
}
