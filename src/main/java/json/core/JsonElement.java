/*
 * Base type for JSON values. It offers a checked cast to JsonPrimitive and a toString that
 * serializes the element through X_2.C into a string.
 */
package json.core;

import c3.X_2;

import java.io.IOException;
import java.io.StringWriter;

public abstract class JsonElement {

    public JsonElement() {
    }

    public JsonPrimitive getAsJsonPrimitive() {
        // Any other subtype throws IllegalStateException, whose message includes this element's
        // own toString output.
        if (this instanceof JsonPrimitive)
            return (JsonPrimitive) this;
        else
            throw new IllegalStateException((new StringBuilder("Not a JSON Primitive: ")).append(this).toString());
    }

    @Override
    public String toString() {
        try {
            StringWriter stringwriter = new StringWriter();
            e3.a_2 jsonwriter = new e3.a_2(stringwriter);
            jsonwriter.Z(true);
            X_2.C.write(jsonwriter, this);
            return stringwriter.toString();
        } catch (IOException ioexception) {
            // StringWriter does not throw IOException, so the checked exception is rethrown as
            // AssertionError rather than declared.
            throw new AssertionError(ioexception);
        }
    }
}
