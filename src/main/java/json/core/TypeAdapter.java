/*
 * Abstract writer of one value to a JsonWriter; nullSafe() adds null handling by wrapping the
 * adapter.
 */
package json.core;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public abstract class TypeAdapter {

    public abstract void write(JsonWriter jsonWriter, Object obj) throws IOException;

    public TypeAdapter() {
    }

    public final TypeAdapter nullSafe() {
        // Each call returns a new wrapper and leaves this adapter unchanged.
        return new NullSafeTypeAdapter(this);
    }
}
