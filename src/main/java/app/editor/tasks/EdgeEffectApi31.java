package app.editor.tasks;

import android.widget.EdgeEffect;

/**
 * EdgeEffect's API 31 distance, kept apart so that older devices never load the call.
 */
public final class EdgeEffectApi31 {

    public static float distanceOf(EdgeEffect effect) {
        return effect.getDistance();
    }
}
