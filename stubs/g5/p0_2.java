// Stands in for media3 ProgressiveMediaPeriod under its R8 name (TaskRunnable kind 16, its
// loader-released step): R its sample queues, K its extractor holder (A the extractor, B the
// extractor input).
package g5;

public class p0_2 {
    public u0_2[] R = new u0_2[0];
    public final Extractors K = new Extractors();

    /** The extractor holder (media3's BundledExtractorsAdapter): A the extractor, B its input. */
    public static class Extractors {
        public Object A;
        public Object B;
    }
}
