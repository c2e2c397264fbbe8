// Stand-in for ML Kit's image-info log builder under the invented name media.WaveformRenderer:
// the fields VisionMetadata copies (each null until set).
package media;

public final class WaveformRenderer {
    public Object timestamp;
    public Object detectorType;
    public Object eventCode;
    public Object width;
    public Object height;
    public Object rotation;
    public Object frameCount;
}
