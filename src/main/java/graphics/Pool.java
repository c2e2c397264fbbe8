package graphics;

import android.graphics.Matrix;

/**
 * Turns a 2D android.graphics.Matrix into the 4x4 column-major matrix GL takes; it keeps one
 * scratch array of the given size for the nine values.
 */
public final class Pool {
    private final float[] values;

    public Pool(int size) {
        this.values = new float[Math.max(size, 9)];
    }

    public final void fillValues(Matrix matrix, float[] out) {
        float[] v = this.values;
        matrix.getValues(v);
        out[0] = v[Matrix.MSCALE_X];
        out[1] = v[Matrix.MSKEW_Y];
        out[2] = 0.0f;
        out[3] = v[Matrix.MPERSP_0];
        out[4] = v[Matrix.MSKEW_X];
        out[5] = v[Matrix.MSCALE_Y];
        out[6] = 0.0f;
        out[7] = v[Matrix.MPERSP_1];
        out[8] = 0.0f;
        out[9] = 0.0f;
        out[10] = 1.0f;
        out[11] = 0.0f;
        out[12] = v[Matrix.MTRANS_X];
        out[13] = v[Matrix.MTRANS_Y];
        out[14] = 0.0f;
        out[15] = v[Matrix.MPERSP_2];
    }
}
