package app.state;

/**
 * The holder app.tracking.ScaleLayersJob case 1 hands a clamped scale to (setScale with a value in
 * [0, 1]). Nothing else of it is shown in the first commit.
 */
public class DrawLayout {
    public float scale;

    public final void setScale(float scale) {
        this.scale = scale;
    }
}
