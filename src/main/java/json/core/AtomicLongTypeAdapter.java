/*
 * Writes an AtomicLong by reading its current value once and passing it to the delegate adapter as
 * a Long. A null argument throws on get(), and JsonCodec registers this adapter behind nullSafe().
 */
package json.core;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

final class AtomicLongTypeAdapter extends TypeAdapter {

    final TypeAdapter delegate;

    @Override
    public void write(JsonWriter jsonWriter, Object obj) throws IOException {
        obj = (AtomicLong) obj;
        delegate.write(jsonWriter, Long.valueOf(((AtomicLong) (obj)).get()));
    }

    AtomicLongTypeAdapter(TypeAdapter typeadapter) {
        delegate = typeadapter;
    }
}
