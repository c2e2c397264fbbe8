/*
 * Encodes objects into protobuf wire format on the output stream. Every field starts with a varint
 * key, the field number from the descriptor's ProtobufAnnotation shifted left by 3 and OR'd with
 * the wire type (0 varint, 1 eight-byte, 2 length-delimited, 5 four-byte), followed by its
 * payload. The interface methods and encodeObjectField pick the encoding by value type, and nested
 * messages from object encoders, map entries and the fallback encoder go through
 * encodeWithEncoder, which runs the encoder once into a counting stream to learn the length prefix
 * and again for real. That pass replaces the shared output field, so calls on one instance must
 * not overlap.
 */
package protobuf;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped$Reason;
import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import protobuf.c_2;
import t.g1_2;

public final class ProtobufDataEncoderContext implements le.d_2 {
    public static final Charset UTF_8;
    /**
     * Descriptors with tags 1 and 2, the numbers protobuf gives the key and value of a map entry.
     */
    public static final le.b_2 KEY_FIELD;
    public static final le.b_2 VALUE_FIELD;
    /**
     * Encoder applied to each Map.Entry in encodeObjectField, writing it as its own nested
     * message.
     */
    public static final ne.a_2 defaultTypeEncoder;
    /**
     * Where bytes go; encodeWithEncoder swaps in a CountingOutputStream for its first pass and
     * puts this back afterwards, also on failure.
     */
    public OutputStream output;
    /**
     * Keyed by exact class, since lookups use obj.getClass(); a subclass of a registered type gets
     * no match.
     */
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final le.c_2 fallbackEncoder;
    /**
     * One context reused for every value-encoder call; encodeObjectField resets its flags before
     * each use.
     */
    public final ValueEncoderContext valueContext = new ValueEncoderContext(this, 0);

    static {
        UTF_8 = Charset.forName("UTF-8");
        HashMap keyProperties = new HashMap();
        keyProperties.put(c_2.class, new ProtobufAnnotation(1));
        KEY_FIELD = new le.b_2("key", g1_2.p(keyProperties));
        HashMap valueProperties = new HashMap();
        valueProperties.put(c_2.class, new ProtobufAnnotation(2));
        VALUE_FIELD = new le.b_2("value", g1_2.p(valueProperties));
        defaultTypeEncoder = new ne.a_2(1);
    }

    public ProtobufDataEncoderContext(ByteArrayOutputStream out, HashMap objectEncoders, HashMap valueEncoders, le.c_2 defaultEncoder) {
        this.output = out;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = defaultEncoder;
    }

    /**
     * Reads the tag from the descriptor's ProtobufAnnotation; a descriptor without one throws
     * EncodingException before any key is written.
     */
    public static int getFieldNumber(le.b_2 field) {
        c_2 protobuf = (c_2) field.b(c_2.class);
        if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        return ((ProtobufAnnotation) protobuf).tag;
    }

    /**
     * Booleans go out as varint 1 or 0 with defaults skipped, so false is never written through
     * this method.
     */
    @Override
    public final le.d_2 a(le.b_2 field, boolean value) throws IOException {
        encodeInt32Field(field, value ? 1 : 0, true);
        return this;
    }

    /**
     * Writes a wire-type-0 varint field and always drops zero. For tag 3 the key is 3 << 3 = 24
     * (0x18), then the value as a 64-bit varint, so a negative long takes ten bytes.
     */
    @Override
    public final le.d_2 b(le.b_2 field, long value) throws IOException {
        ProtobufAnnotation protobufAnnotation;
        if (value == 0) {
            return this;
        }
        c_2 protobuf = (c_2) field.b(c_2.class);
        if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        protobufAnnotation = (ProtobufAnnotation) protobuf;
        writeVarint32(protobufAnnotation.tag << 3);
        writeVarint64(value);
        return this;
    }

    @Override
    public final le.d_2 c(le.b_2 field, int value) throws IOException {
        encodeInt32Field(field, value, true);
        return this;
    }

    @Override
    public final le.d_2 d(le.b_2 field, double value) throws IOException {
        encodeDoubleField(field, value, true);
        return this;
    }

    /**
     * Wire type 1 with the eight bytes in little-endian order; for tag 2 the key is (2 << 3) | 1 =
     * 17. Because -0.0 == 0.0 in Java, negative zero is skipped too when skipDefault is set.
     */
    public final void encodeDoubleField(le.b_2 field, double value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0.0d) {
            return;
        }
        writeVarint32((getFieldNumber(field) << 3) | 1);
        this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
    }

    /**
     * Wire type 0 through writeVarint32, which shifts without sign, so a negative int such as -1
     * takes five bytes.
     */
    public final void encodeInt32Field(le.b_2 field, int value, boolean skipDefault) throws IOException {
        ProtobufAnnotation protobufAnnotation;
        if (skipDefault && value == 0) {
            return;
        }
        c_2 protobuf = (c_2) field.b(c_2.class);
        if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        protobufAnnotation = (ProtobufAnnotation) protobuf;
        writeVarint32(protobufAnnotation.tag << 3);
        writeVarint32(value);
    }

    @Override
    public final le.d_2 g(le.b_2 field, Object obj) throws IOException {
        encodeObjectField(field, obj, true);
        return this;
    }

    /**
     * Chooses an encoding by runtime type; order matters, since Double and Float must be caught
     * before the general Number branch and registered encoders before the enum branches. A null
     * value writes nothing even when skipDefault is false.
     */
    public final void encodeObjectField(le.b_2 field, Object obj, boolean skipDefault) throws IOException {
        ProtobufAnnotation protobufAnnotation;
        if (obj == null) {
            return;
        }
        if (obj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            if (skipDefault && charSequence.length() == 0) {
                return;
            }
            // The length prefix counts UTF-8 bytes, not chars: "é" is one char but two bytes.
            writeVarint32((getFieldNumber(field) << 3) | 2);
            byte[] bytes = charSequence.toString().getBytes(UTF_8);
            writeVarint32(bytes.length);
            this.output.write(bytes);
            return;
        }
        if (obj instanceof Collection) {
            // Each element becomes a repeated field under the same number with skipDefault false,
            // so zeros and empty strings inside a list are kept; null elements still write
            // nothing.
            Iterator iterator = ((Collection) obj).iterator();
            while (iterator.hasNext()) {
                encodeObjectField(field, iterator.next(), false);
            }
            return;
        }
        if (obj instanceof Map) {
            // Entries are passed with skipDefault false, so an entry encoding to zero bytes still
            // writes its key and a zero length.
            Iterator entries = ((Map) obj).entrySet().iterator();
            while (entries.hasNext()) {
                encodeWithEncoder(defaultTypeEncoder, field, entries.next(), false);
            }
            return;
        }
        if (obj instanceof Double) {
            encodeDoubleField(field, ((Double) obj).doubleValue(), skipDefault);
            return;
        }
        if (obj instanceof Float) {
            float floatValue = ((Float) obj).floatValue();
            if (skipDefault && floatValue == 0.0f) {
                return;
            }
            // Wire type 5 followed by four little-endian bytes.
            writeVarint32((getFieldNumber(field) << 3) | 5);
            this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            return;
        }
        if (obj instanceof Number) {
            // Other numbers are narrowed with longValue, so any fractional part is cut off before
            // the varint is written.
            long longValue = ((Number) obj).longValue();
            if (skipDefault && longValue == 0) {
                return;
            }
            c_2 protobuf = (c_2) field.b(c_2.class);
            if (protobuf == null) {
                throw new EncodingException("Field has no @Protobuf config");
            }
            protobufAnnotation = (ProtobufAnnotation) protobuf;
            writeVarint32(protobufAnnotation.tag << 3);
            writeVarint64(longValue);
            return;
        }
        if (obj instanceof Boolean) {
            encodeInt32Field(field, ((Boolean) obj).booleanValue() ? 1 : 0, skipDefault);
            return;
        }
        if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            if (skipDefault && bytes.length == 0) {
                return;
            }
            writeVarint32((getFieldNumber(field) << 3) | 2);
            writeVarint32(bytes.length);
            this.output.write(bytes);
            return;
        }
        le.c_2 objectEncoder = (le.c_2) this.objectEncoders.get(obj.getClass());
        if (objectEncoder != null) {
            encodeWithEncoder(objectEncoder, field, obj, skipDefault);
            return;
        }
        // Clearing written first keeps a previous call's value from tripping the single-value
        // check in ValueEncoderContext.
        le.a_2 valueEncoder = (le.e_2) this.valueEncoders.get(obj.getClass());
        if (valueEncoder != null) {
            ValueEncoderContext valueEncoderContext = this.valueContext;
            valueEncoderContext.written = false;
            valueEncoderContext.fieldDescriptor = field;
            valueEncoderContext.ignoreDefault = skipDefault;
            valueEncoder.a(obj, valueEncoderContext);
            return;
        }
        // This enum uses its y field as the wire value instead of its ordinal, so the check must
        // stay ahead of the general Enum branch. Zero is always skipped here, even inside a
        // collection.
        if (obj instanceof LogEventDropped$Reason) {
            encodeInt32Field(field, ((LogEventDropped$Reason) obj).y, true);
            return;
        }
        // Other enums are written by ordinal, so the first constant (ordinal 0) is never written.
        if (obj instanceof Enum) {
            encodeInt32Field(field, ((Enum) obj).ordinal(), true);
            return;
        }
        // Anything unmatched goes to the fallback encoder as a nested message.
        encodeWithEncoder(this.fallbackEncoder, field, obj, skipDefault);
    }

    /**
     * The encoder runs twice and must write the same bytes both times, because the first run only
     * fixes the length prefix. Example: tag 4 and a 3-byte body give key (4 << 3) | 2 = 34 (0x22),
     * length 0x03, then the body.
     */
    public final void encodeWithEncoder(le.c_2 encoder, le.b_2 field, Object obj, boolean skipDefault) throws IOException {
        CountingOutputStream countingOutputStream = new CountingOutputStream(0);
        countingOutputStream.count = 0L;
        try {
            OutputStream outputStream = this.output;
            this.output = countingOutputStream;
            try {
                // A first pass only counts the bytes, so the length prefix can be written before the real pass.
                encoder.a(obj, this);
                // Restored before writing the prefix so the prefix reaches the real stream, not
                // the counter.
                this.output = outputStream;
                long size = countingOutputStream.count;
                countingOutputStream.close();
                // A nested message with no bytes is left out entirely when defaults are skipped.
                if (skipDefault && size == 0) {
                    return;
                }
                writeVarint32((getFieldNumber(field) << 3) | 2);
                writeVarint64(size);
                encoder.a(obj, this);
            } catch (Throwable error) {
                this.output = outputStream;
                throw error;
            }
        } catch (Throwable failure) {
            // A failure while closing is attached as suppressed so the original error still
            // propagates.
            try {
                countingOutputStream.close();
            } catch (Throwable closeError) {
                failure.addSuppressed(closeError);
            }
            throw failure;
        }
    }

    /**
     * Emits 7 bits at a time, low bits first, setting the high bit on every byte but the last.
     * Example: 300 gives 0xAC then 0x02.
     */
    public final void writeVarint32(int value) throws IOException {
        while ((value & ~0x7F) != 0) {
            this.output.write((value & 127) | 128);
            value = value >>> 7;
        }
        this.output.write(value & 127);
    }

    /**
     * Same scheme over 64 bits; the upper bits are tested before each byte, so 0 writes one byte
     * and -1 writes ten.
     */
    public final void writeVarint64(long value) throws IOException {
        while (true) {
            long high = value & (~0x7FL);
            OutputStream outputStream = this.output;
            if (high == 0) {
                outputStream.write(((int) value) & 127);
                return;
            } else {
                outputStream.write((((int) value) & 127) | 128);
                value >>>= 7;
            }
        }
    }
}
