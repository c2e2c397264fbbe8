// Stands in for a media3 effect shader program under its R8 name (DispatchTask kind 9): d the
// error listener; Listeners holds l5.m_2 listeners (h) for y4.l0_2.
package y4;

public class a_2 {
    public ErrorListener d;

    /** The error path a shader program reports to: c(exception). */
    public interface ErrorListener {
        void c(androidx.media3.common.VideoFrameProcessingException e);
    }

    /** Listeners registered on a processor. */
    public static class Listeners {
        public java.util.concurrent.CopyOnWriteArraySet h = new java.util.concurrent.CopyOnWriteArraySet();
    }
}
