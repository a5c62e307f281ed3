/*
 * A key made from a list of items and a parameter map. It is compared and hashed by the content of
 * both, so separately built but equal requests match in hash-based collections.
 */
package app.request;

import app.format.ListFormatter;

import java.util.List;
import java.util.Map;

class RequestKey {

    final List<?> items;
    final Map params;

    public RequestKey(List<?> items, Map params) {
        this.items = items;
        this.params = params;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RequestKey)) return false;
        RequestKey that = (RequestKey) o;
        // This assumes neither field is null; a null list or map throws a NullPointerException
        // here and in hashCode.
        if (!items.equals(that.items)) return false;
        return params.equals(that.params);
    }

    @Override
    public int hashCode() {
        int result = items.hashCode();
        // Multiplying by 31 combines both hashes so the result stays consistent with equals.
        result = 31 * result + params.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return ListFormatter.format(items) + " (params: " + params + ")";
    }
}
