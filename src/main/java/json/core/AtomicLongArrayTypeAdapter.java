/*
 * Writes an AtomicLongArray as a JSON array, sending each element to the delegate adapter as a
 * boxed Long. An empty array produces [].
 */
package json.core;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicLongArray;

final class AtomicLongArrayTypeAdapter extends TypeAdapter {

    final TypeAdapter delegate;

    @Override
    public void write(JsonWriter jsonWriter, Object obj) throws IOException {
        obj = (AtomicLongArray) obj;
        jsonWriter.beginArray();
        // Each get reads one element at its own moment, so concurrent updates can leave the
        // written array a mix of old and new values.
        int i = ((AtomicLongArray) (obj)).length();
        for (int j = 0; j < i; j++)
            delegate.write(jsonWriter, Long.valueOf(((AtomicLongArray) (obj)).get(j)));

        jsonWriter.endArray();
    }

    AtomicLongArrayTypeAdapter(TypeAdapter typeadapter) {
        delegate = typeadapter;
    }
}
