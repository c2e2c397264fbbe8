package dto;

import static org.junit.Assert.assertEquals;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.protobuf.ProtoBuf;

import org.junit.Test;

/** Anchors (with a nested anchor) and text backgrounds go through ProtoBuf with their own serializers and come back equal. */
public class DtoProtoBufTest {
    @Test
    public void anchorAndBackgroundRoundTrip() {
        AnchorDto anchor = new AnchorDto(1_000_000L, 0.25f, 0.75f, 1.5f, 30f, new AnchorDto(1_000_000L, 0.1f, 0.2f, 1f, 0f, null));
        KSerializer anchorSerializer = AnchorDto.Companion.serializer();
        byte[] anchorBytes = ProtoBuf.Default.encodeToByteArray(anchorSerializer, anchor);
        assertEquals(anchor, ProtoBuf.Default.decodeFromByteArray(anchorSerializer, anchorBytes));

        BackgroundDto background = new BackgroundDto(null, 0.3f, 0.1f, 0.2f, "MULTI_BOX");
        KSerializer backgroundSerializer = BackgroundDto.Companion.serializer();
        byte[] backgroundBytes = ProtoBuf.Default.encodeToByteArray(backgroundSerializer, background);
        assertEquals(background, ProtoBuf.Default.decodeFromByteArray(backgroundSerializer, backgroundBytes));
    }
}
