package tasks;

/**
 * A runnable posted to the video view, under the name selection.l1_2 kind 26 builds it
 * (kind 29: the view and the keyframe the activated tracking starts from). The first commit holds
 * no body for kind 29; running it changes nothing.
 */
public final class ViewTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public ViewTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
    }
}
