/*
 * Wraps another adapter so that a null value is written with JsonWriter.nullValue() and any other
 * value is passed to the delegate unchanged.
 */
package json.core;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

class NullSafeTypeAdapter extends TypeAdapter {

    final TypeAdapter delegate;

    @Override
    public void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        } else {
            delegate.write(jsonWriter, obj);
            return;
        }
    }

    NullSafeTypeAdapter(TypeAdapter typeadapter) {
        delegate = typeadapter;
    }
}
