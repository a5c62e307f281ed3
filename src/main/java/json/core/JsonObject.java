/*
 * JSON object whose members live in a b3.o_2 container. Equality, hashing and entrySet all pass
 * straight to that container.
 */
package json.core;

import java.util.Set;

public final class JsonObject extends JsonElement {

    private final b3.o_2 members;

    public JsonObject() {
        members = new b3.o_2();
    }

    @Override
    public final boolean equals(Object obj) {
        // Two objects are equal exactly when their member containers are equal.
        return obj == this || (obj instanceof JsonObject) && ((JsonObject) obj).members.equals(members);
    }

    public final Set entrySet() {
        return members.entrySet();
    }

    @Override
    public final int hashCode() {
        return members.hashCode();
    }
}
