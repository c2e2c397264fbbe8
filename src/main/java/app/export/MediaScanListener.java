package app.export;

import android.media.MediaScannerConnection;
import android.net.Uri;

// The scan result is not used.
public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    /**
     * Ignores both the path and the URI, so a finished scan triggers nothing.
     */
    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String _path, Uri _uri) {
    }
}
