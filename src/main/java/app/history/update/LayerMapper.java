/*
 * Rewrites one track element for ValueMapCommand, which hands it to List.replaceAll with kind 0
 * for overlay layers, 1 for single video clips and any other kind for audio layers. Each clip's id
 * is looked up in owner.values. On a hit, the owner's update function for that clip type builds
 * the replacement, and a null result keeps the clip as it was. Layers are rebuilt into new
 * TreeMaps keyed by start position, so the input layer's map is never modified.
 */
package app.history.update;

import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.UnaryOperator;

import kotlin.jvm.internal.Intrinsics;

import app.timeline2.AudioClip;
import app.timeline2.AudioLayer;
import app.timeline2.Clip;
import app.timeline2.Clip2;
import app.timeline2.OverlayLayer;
import app.timeline2.OverlayTrack;
import app.timeline2.VideoClip;

public final class LayerMapper implements UnaryOperator {

    /**
     * Selects the branch in apply. It must match the element type of the list being mapped,
     * because each branch casts obj to that type.
     */
    public final int kind;
    public final ValueMapCommand owner;

    public LayerMapper(ValueMapCommand owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                OverlayTrack it = (OverlayLayer) obj;
                Intrinsics.checkNotNullParameter(it, "layer");
                TreeMap treeMap = new TreeMap<>();
                // Only VideoClip overlays are candidates for an update; overlays of any other type
                // are put back unchanged.
                for (Clip next : (Collection<Clip>) it.getOverlays()) {
                    Clip mapped = (Clip2) next;
                    if (mapped instanceof VideoClip) {
                        ValueMapCommand owner = this.owner;
                        Map values = owner.values;
                        VideoClip videoClip = (VideoClip) mapped;
                        Object value = values.get(videoClip.id);
                        if (value != null) {
                            mapped = (VideoClip) owner.videoClipUpdate.invoke(mapped, value);
                            // A null result from videoClipUpdate means no change, so the original
                            // clip is kept rather than dropped from the layer.
                            if (mapped == null) {
                                mapped = videoClip;
                            }
                        } else {
                            mapped = videoClip;
                        }
                    }
                    // The key is read from the mapped clip, so the rebuilt layer stays ordered by
                    // time even if the update changed that clip's position.
                    treeMap.put(mapped.getPositionUs(), mapped);
                }
                return new OverlayLayer(treeMap);
            }
            case 1: {
                VideoClip clip2 = (VideoClip) obj;
                Intrinsics.checkNotNullParameter(clip2, "clip");
                ValueMapCommand owner = this.owner;
                Object value = owner.values.get(clip2.id);
                if (value != null) {
                    VideoClip mapped = (VideoClip) owner.videoClipUpdate.invoke(clip2, value);
                    if (mapped != null) {
                        clip2 = mapped;
                    }
                }
                return clip2;
            }
            default: {
                OverlayTrack it = (AudioLayer) obj;
                Intrinsics.checkNotNullParameter(it, "layer");
                TreeMap treeMap2 = new TreeMap<>();
                for (Clip next : (Collection<Clip>) it.getOverlays()) {
                    AudioClip audio = (AudioClip) next;
                    ValueMapCommand owner = this.owner;
                    Object value = owner.values.get(audio.id);
                    if (value != null) {
                        // Audio goes through audioClipUpdate, while video goes through videoClipUpdate.
                        AudioClip mapped = (AudioClip) owner.audioClipUpdate.invoke(audio, value);
                        if (mapped != null) {
                            audio = mapped;
                        }
                    }
                    treeMap2.put(audio.positionUs, audio);
                }
                return new AudioLayer(treeMap2);
            }
        }
    }
}
