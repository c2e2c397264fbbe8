package app.thunks;

import app.video.VideoView;

/**
 * A posted step, chosen by kind: 29 (and any other) asks the video view to draw again, after a new
 * aspect ratio (SwitchThunk opcode 13).
 */
public final class RunnableThunk implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public RunnableThunk(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        ((VideoView) this.first).requestRender();
    }
}
