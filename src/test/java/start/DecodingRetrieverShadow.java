package start;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.File;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * Robolectric's MediaMetadataRetriever, with the frames of a file on the disk decoded from the file
 * itself (VideoFrames) where a test has given the retriever none, as the device's retriever would
 * decode them. Registered for every test in robolectric.properties.
 */
@Implements(MediaMetadataRetriever.class)
public class DecodingRetrieverShadow extends ShadowMediaMetadataRetriever {
    private File file;

    @Override
    @Implementation
    protected void setDataSource(String path) {
        super.setDataSource(path);
        file = new File(path);
    }

    @Override
    @Implementation
    protected void setDataSource(Context context, Uri uri) {
        super.setDataSource(context, uri);
        file = "file".equals(uri.getScheme()) ? new File(uri.getPath()) : null;
    }

    @Override
    @Implementation
    protected Bitmap getFrameAtTime(long timeUs, int option) {
        Bitmap given = super.getFrameAtTime(timeUs, option);
        if (given != null || file == null) {
            return given;
        }
        return VideoFrames.frameAt(file, timeUs, option);
    }
}
