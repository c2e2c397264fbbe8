/*
 * Single-method callback that draws one AudioClip onto a Canvas, given a cache Map, an
 * OverrideFade and a long time offset.
 */
package app.pathcache;

import android.graphics.Canvas;

import java.util.Map;

import app.timeline2.AudioClip;
import editor.state.OverrideFade;

public interface BarDrawer {
    void draw(
            Canvas canvas,
            AudioClip clip,
            Map cache,
            OverrideFade fade,
            long timeOffsetUs
    );
}
