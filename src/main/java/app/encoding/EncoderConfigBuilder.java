/*
 * Collects encoders per class and builds a DataEncoder from copies of the maps, so registrations
 * made after build() do not affect encoders already built; the fallback is NoEncoder.INSTANCE,
 * whose encode throws.
 */
package app.encoding;

import config.EncoderConfig;
import encoders.ObjectEncoder;
import java.util.HashMap;
import java.util.Map;

public final class EncoderConfigBuilder implements EncoderConfig {
    private final Map objectEncoders = new HashMap();
    private final Map valueEncoders = new HashMap();
    private ObjectEncoder fallbackEncoder = NoEncoder.INSTANCE;

    public EncoderConfig registerEncoder(Class clazz, ObjectEncoder objectEncoder) {
        this.objectEncoders.put(clazz, objectEncoder);
        // A class keeps only one kind of encoder, so registering an object encoder drops any value
        // encoder for it.
        this.valueEncoders.remove(clazz);
        return this;
    }

    public DataEncoder build() {
        return new DataEncoder(new HashMap(objectEncoders), new HashMap(valueEncoders), this.fallbackEncoder);
    }
}
