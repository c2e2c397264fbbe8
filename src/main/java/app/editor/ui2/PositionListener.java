/*
 * Single callback that receives a KeyframesProperty; PositionKeyframeEditor implements it.
 */
package app.editor.ui2;

import app.timeline2.KeyframesProperty;

public interface PositionListener {

    void onPositionChanged(KeyframesProperty property);
}
