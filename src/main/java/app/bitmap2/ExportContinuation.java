/*
 * Holds the locals of PreviewGenerator.generatePreviews across its suspension points, such as the
 * timestamp map, output file, muxer, sets of sources and job.
 */
package app.bitmap2;

import app.decoder.track.MuxerWrapper;
import app.timeline2.MediaSource;
import app.timeline2.VideoClip;

import com.lanvavia.editor.dto.Resolution;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.Job;

import java.io.File;
import java.util.Set;
import java.util.TreeMap;

/**
 * Suspension state of {@link PreviewGenerator#generatePreviews}.
 */
public final class ExportContinuation extends ContinuationImpl {
    public TreeMap timestamps;
    public File outputFile;
    public VideoClip clip;
    public Set seenSources;
    public MuxerWrapper muxer;
    public Set zoomableSources;
    public MediaSource source;
    public int step;
    public Object result;
    public int label;
    public Resolution resolution;
    public Job job;
    public final PreviewGenerator generator;

    public ExportContinuation(PreviewGenerator generator, ContinuationImpl continuation) {
        super(continuation);
        this.generator = generator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        // The top bit of label marks a resume. generatePreviews is called with null arguments and
        // this object, so anything it needs after a suspension must already sit in these fields.
        return PreviewGenerator.generatePreviews(generator, null, null, this);
    }
}
