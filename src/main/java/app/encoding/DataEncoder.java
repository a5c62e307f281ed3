/*
 * Serializes an object to a byte array. Each call creates a fresh ObjectWriter over a new
 * in-memory stream and passes it the encoder maps and fallback captured at construction, so calls
 * share no writer state. Instances come from EncoderConfigBuilder.build(), which hands in copies
 * of its maps.
 */
package app.encoding;

import encoders.ObjectEncoder;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

public class DataEncoder {
    private final Map objectEncoders;
    private final Map valueEncoders;
    private final ObjectEncoder fallbackEncoder;

    public byte[] encode(Object o) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            new ObjectWriter(byteArrayOutputStream, this.objectEncoders, this.valueEncoders, this.fallbackEncoder).writeObject(o);
        } catch (IOException e) {
        }
        return byteArrayOutputStream.toByteArray();
    }

    DataEncoder(Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }
}
