/*
 * Immutable pair of strings; equality is identity, since equals is not overridden.
 */
package app.cursor;

class StringPair {
    final String first;
    final String second;

    StringPair(String first, String second, Placeholder placeholder) {
        this.first = first;
        this.second = second;
    }
}
