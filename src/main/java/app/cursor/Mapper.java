/*
 * Single-method contract that turns one untyped object into another.
 */
package app.cursor;

interface Mapper {
    Object apply(Object obj);
}
