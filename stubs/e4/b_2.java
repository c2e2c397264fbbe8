// Stand-in for androidx.emoji2's font metadata list (a FlatBuffers table) under its decompiled
// name e4.b_2, as Mp4MetadataReader.openMetadataTable fills it: B the buffer, y the table's
// position, z its vtable's start, A the vtable's size.
package e4;

import java.nio.ByteBuffer;

public final class b_2 {
    public int y;
    public int z;
    public int A;
    public ByteBuffer B;
}
