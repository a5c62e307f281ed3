/*
 * Lets a value encoder write exactly one value for the current field through the owning
 * ObjectWriter. Before each field, reset must be called to set the descriptor and ignoreDefault
 * flag and to re-arm the one-value check. A second add before the next reset throws
 * EncodingException.
 */
package app.encoding;

import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ValueEncoderContext;
import java.io.IOException;

class ValueContext implements ValueEncoderContext {
    private final ObjectWriter encoder;
    private FieldDescriptor intEncoding;
    private boolean hasValue = false;
    private boolean ignoreDefault = false;

    ValueContext(ObjectWriter encoder) {
        this.encoder = encoder;
    }

    void reset(FieldDescriptor fieldDescriptor, boolean ignoreDefault) {
        this.hasValue = false;
        this.intEncoding = fieldDescriptor;
        this.ignoreDefault = ignoreDefault;
    }

    public ValueEncoderContext add(String str) throws IOException {
        if (!this.hasValue) {
            this.hasValue = true;
            this.encoder.writeString(this.intEncoding, str, this.ignoreDefault);
            return this;
        }
        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }

    public ValueEncoderContext add(boolean value) throws IOException {
        if (!this.hasValue) {
            this.hasValue = true;
            // Booleans reach the writer as 1 or 0.
            this.encoder.writeBoolean(this.intEncoding, value ? 1 : 0, this.ignoreDefault);
            return this;
        }
        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
}
