package json.core;

import java.io.IOException;

public abstract class TypeAdapter {

    public abstract void write(e3.a_2 jsonWriter, Object obj) throws IOException;

    public TypeAdapter() {
    }

    /**
     * Each call returns a new wrapper and leaves this adapter unchanged.
     */
    public final TypeAdapter nullSafe() {
        return new NullSafeTypeAdapter(this);
    }
}
