package start;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.File;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric's MediaMetadataRetriever, with the metadata of a file read from its headers
 * (MediaFiles.Retriever) and its frames decoded from the file itself (VideoFrames) where a test has
 * given the retriever none, as the device's retriever would decode them. Registered for every test
 * in robolectric.properties.
 */
@Implements(MediaMetadataRetriever.class)
public class DecodingRetrieverShadow extends MediaFiles.Retriever {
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
        file = PickerDocuments.file(uri);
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
