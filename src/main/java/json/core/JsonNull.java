/*
 * Adds no fields or methods to JsonElement; it inherits toString and getAsJsonPrimitive unchanged.
 */
package json.core;

public final class JsonNull extends JsonElement {
}
