// Stand-in for OpenCV's org.opencv.core.TermCriteria under the decompiled name
// geometry.CriteriaParams (see the OpenCV entry in stubs/README.md): the no-argument form
// FeatureTracker builds (type 0, maxCount 0, epsilon 0; the served calcOpticalFlowPyrLK then takes
// its own defaults, 30 iterations and epsilon 0.01).
package geometry;

public class CriteriaParams {
    public int type;
    public int maxCount;
    public double epsilon;

    public CriteriaParams() {
    }
}
