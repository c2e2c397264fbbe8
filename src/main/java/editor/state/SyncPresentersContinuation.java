/*
 * Holds the coroutine state of PlaybackController.syncPresenters: a timeline state, a playback
 * state, two iterators, a presenter entry, a linked list, a frame renderer, a video clip and three
 * ints. On resume it records the result, sets the top bit of label and re-enters syncPresenters
 * with itself.
 */
package editor.state;

import app.timeline2.TimelineState;
import app.timeline2.VideoClip;
import com.lanvavia.presentation.decoder.VideoFrameRenderer;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncPresentersContinuation extends ContinuationImpl {
    public int I$2;
    public TimelineState L$0;
    public PlaybackState L$1;
    public ListIterator L$2;
    public PresenterEntry L$3;
    public LinkedList L$4;
    public Iterator L$5;
    public VideoFrameRenderer L$6;
    public VideoClip L$7;
    public Object result;
    public int label;
    public int I$0;
    public int I$1;
    public final PlaybackController this$0;

    public SyncPresentersContinuation(PlaybackController controller, ContinuationImpl completion) {
        super(completion);
        this.this$0 = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Passes 0 as the first argument on every resume.
        return this$0.syncPresenters(0, this);
    }
}
