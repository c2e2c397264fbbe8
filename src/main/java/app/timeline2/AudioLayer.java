/*
 * A layer of audio clips kept in a TreeMap that goes both to OverlayTrack and to the audios field,
 * so the two refer to the same map. Equality and hash code depend only on that map.
 */
package app.timeline2;

import java.util.TreeMap;

public final class AudioLayer extends OverlayTrack {
    public final TreeMap audios;

    public AudioLayer(TreeMap treeMap) {
        super(treeMap);
        this.audios = treeMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioLayer)) {
            return false;
        }
        return qk.k_2.c(this.audios, ((AudioLayer) obj).audios);
    }

    @Override
    public final int hashCode() {
        return this.audios.hashCode();
    }

    @Override
    public final String toString() {
        return "AudioLayer(audios=" + this.audios + ")";
    }

    /** The layer's clips (getOverlays) under the name the keyframe editor calls. */
    public final java.util.Collection getAudios() {
        return getOverlays();
    }

    /**
     * Starts the layer with a new, empty map.
     */
    public AudioLayer() {
        this(new TreeMap());
    }
}
