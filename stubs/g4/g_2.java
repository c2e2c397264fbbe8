// Stands in for androidx.exifinterface's ExifInterface under its decompiled name g4.g_2: the
// callers read one attribute through the private getExifAttribute (c) and the byte order (f);
// this hands on to the real ExifInterface's public getAttribute.
package g4;

import androidx.exifinterface.media.ExifInterface;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public final class g_2 {
    public final ExifInterface exif;

    /** The byte order attributes are read in; the real ExifInterface has already applied it. */
    public final ByteOrder f = null;

    public g_2(InputStream inputStream) throws IOException {
        this.exif = new ExifInterface(inputStream);
    }

    /** The attribute under tag, or null when the image has none. */
    public final c_2 c(String tag) {
        String value = this.exif.getAttribute(tag);
        if (value == null) {
            return null;
        }
        return new c_2(value);
    }
}
