package lambdas;

import app.timeline2.AudioClip;
import app.timeline2.Speed;
import app.timeline2.VideoClip;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;

/**
 * The clip setters the speed and volume history steps apply: kind 20 gives a video clip a new
 * speed, 21 an audio clip, 22 a video clip a new volume, 23 an audio clip. The byte only tells
 * this constructor apart.
 */
public final class IndexedLambda implements Function2, Function0 {
    public final int index;
    public final Object first;
    public final Object second;

    public IndexedLambda(int i, byte b) {
        this.index = i;
        this.first = null;
        this.second = null;
    }

    /** Kind 22 as FormatUtils builds it: the first match of the regex in the text (Regex.find). */
    public IndexedLambda(int i, Object first, Object second) {
        this.index = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        String input = (String) this.second;
        return ((Regex) this.first).find(input, 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 20:
                // Every field but the speed (0x8000) is kept.
                return VideoClip.copy((VideoClip) obj, null, 0, 0L, 0L, 0L, null, null, 0.0f, 0, (Speed) obj2, null, null, null, 491519);
            case 21:
                // Every field but the speed (0x100) is kept.
                return AudioClip.copy((AudioClip) obj, null, 0L, 0L, 0L, 0.0f, 0, (Speed) obj2, 0L, 0L, null, 7935);
            case 22:
                // Every field but the volume (0x1000) is kept.
                return VideoClip.copy((VideoClip) obj, null, 0, 0L, 0L, 0L, null, null, ((Float) obj2).floatValue(), 0, null, null, null, null, 520191);
            default:
                // Every field but the volume (0x40) is kept.
                return AudioClip.copy((AudioClip) obj, null, 0L, 0L, 0L, ((Float) obj2).floatValue(), 0, null, 0L, 0L, null, 8127);
        }
    }
}
