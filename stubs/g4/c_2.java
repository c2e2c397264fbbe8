// Stands in for androidx.exifinterface's ExifInterface.ExifAttribute under its decompiled name
// g4.c_2: holds the attribute as the real ExifInterface's getAttribute gives it.
package g4;

import java.nio.ByteOrder;

public final class c_2 {
    public final String value;

    public c_2(String value) {
        this.value = value;
    }

    /** The attribute as an int (getIntValue); a value that is no number throws NumberFormatException. */
    public final int e(ByteOrder byteOrder) {
        return Integer.parseInt(this.value);
    }
}
