package app.projects;

import androidx.compose.runtime.Composer;

/**
 * The slot ProjectActionContent renders in its final branch (its one-argument constructor
 * always takes it). Nothing shows what it draws: it emits nothing.
 */
public final class VisualClipMapper {

    public static final void render(int changed, Composer composer) {
    }
}
