package json.core;

import java.io.IOException;

class NullSafeTypeAdapter extends TypeAdapter {

    final TypeAdapter delegate;

    @Override
    public void write(e3.a_2 jsonWriter, Object obj) throws IOException {
        // Null is sent to F() here, so the delegate is never called with null.
        if (obj == null) {
            jsonWriter.F();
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
