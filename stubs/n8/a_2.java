// Stands in, under its decompiled name, for the sample-rate converter the audio path bundles (a
// libresample-style Resampler, not served by a registry): one stream of float samples, resampled
// by linear interpolation. a(factor, in, inLen, out, outLen) converts one batch; the result's z is
// the number of output samples written.
package n8;

public final class a_2 {
    public final double minFactor;
    public final double maxFactor;

    public a_2(double minFactor, double maxFactor) {
        this.minFactor = minFactor;
        this.maxFactor = maxFactor;
    }

    public final Result a(double factor, float[] in, int inLen, float[] out, int outLen) {
        int produced = 0;
        if (inLen > 0) {
            int wanted = Math.min(outLen, (int) Math.ceil(inLen * factor));
            for (; produced < wanted; produced++) {
                double pos = produced / factor;
                int i = (int) pos;
                if (i >= inLen - 1) {
                    out[produced] = in[inLen - 1];
                } else {
                    float frac = (float) (pos - i);
                    out[produced] = in[i] + (in[i + 1] - in[i]) * frac;
                }
            }
        }
        return new Result(inLen, produced);
    }

    /** One batch's counts: y input samples used, z output samples written. */
    public static final class Result {
        public final int y;
        public final int z;

        public Result(int y, int z) {
            this.y = y;
            this.z = z;
        }
    }
}
