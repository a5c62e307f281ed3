/*
 * A JSON array backed by an ArrayList, compared and hashed through that list.
 */
package json.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class JsonArray extends JsonElement
        implements Iterable {

    private final List elements = new ArrayList();

    public JsonArray() {
    }

    @Override
    public final boolean equals(Object obj) {
        // Two arrays are equal only when their lists hold equal elements in the same order.
        return obj == this || (obj instanceof JsonArray) && ((JsonArray) obj).elements.equals(elements);
    }

    @Override
    public final int hashCode() {
        return elements.hashCode();
    }

    @Override
    public final Iterator iterator() {
        // Returns the list's own iterator, so calling remove() through it changes this array.
        return elements.iterator();
    }
}
