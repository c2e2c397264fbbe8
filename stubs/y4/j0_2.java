// Stands in for a media3 effect task under its R8 name (DispatchTask kind 13): the output-size
// change of a pipeline, run on its executor.
package y4;

public class j0_2 implements Runnable {
    public final Object a;
    public final int b;
    public final int c;

    public j0_2(Object pipeline, int width, int height) {
        this.a = pipeline;
        this.b = width;
        this.c = height;
    }

    @Override
    public void run() {
    }
}
