/*
 * Takes the one value a value encoder produces and writes it through the parent context under a
 * preset field. Before handing it to an encoder, the parent sets fieldDescriptor and ignoreDefault
 * and clears written; each e or f call marks written, and a second call before the next reset
 * throws EncodingException. mode picks how the parent is cast: 0 to ProtobufDataEncoderContext, 1
 * to e_2, any other value to x_2, so the mode given to the constructor must match the parent's
 * real type.
 */
package protobuf;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

import app.core.e_2;
import app.support.x_2;

public final class ValueEncoderContext implements le.f_2 {
    /**
     * Field under which the forwarded value is written; the parent sets it before each use.
     */
    public le.b_2 fieldDescriptor;
    public final int mode;
    /**
     * Guards the one-value rule; stays true until the parent clears it for the next value.
     */
    public boolean written;
    /**
     * Passed on as skipDefault, so when true an empty string or false writes nothing.
     */
    public boolean ignoreDefault;
    public final le.d_2 parent;

    public ValueEncoderContext(le.d_2 parent, int mode) {
        this.mode = mode;
        this.written = false;
        this.ignoreDefault = false;
        this.parent = parent;
    }

    /**
     * written is set before forwarding, so a value dropped as a default still counts as the one
     * allowed value. In mode 0 the string goes through encodeObjectField, where a null string also
     * writes nothing.
     */
    @Override
    public final le.f_2 e(String value) throws IOException {
        switch (this.mode) {
            case 0:
                if (this.written) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.written = true;
                ((ProtobufDataEncoderContext) this.parent).encodeObjectField(this.fieldDescriptor, (Object) value, this.ignoreDefault);
                return this;
            case 1:
                if (this.written) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.written = true;
                ((e_2) this.parent).f(this.fieldDescriptor, value, this.ignoreDefault);
                return this;
            default:
                if (this.written) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.written = true;
                ((x_2) this.parent).f(this.fieldDescriptor, value, this.ignoreDefault);
                return this;
        }
    }

    /**
     * false becomes 0 and true becomes 1, sent on as an integer field.
     */
    @Override
    public final le.f_2 f(boolean value) throws IOException {
        int flag = 1;
        switch (this.mode) {
            case 0:
                if (this.written) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.written = true;
                ProtobufDataEncoderContext protobufDataEncoderContext = (ProtobufDataEncoderContext) this.parent;
                le.b_2 field = this.fieldDescriptor;
                boolean skipDefault = this.ignoreDefault;
                if (!value) {
                    flag = 0;
                }
                protobufDataEncoderContext.encodeInt32Field(field, flag, skipDefault);
                return this;
            case 1:
                if (this.written) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.written = true;
                ((e_2) this.parent).h(this.fieldDescriptor, value ? 1 : 0, this.ignoreDefault);
                return this;
            default:
                if (this.written) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.written = true;
                ((x_2) this.parent).h(this.fieldDescriptor, value ? 1 : 0, this.ignoreDefault);
                return this;
        }
    }
}
