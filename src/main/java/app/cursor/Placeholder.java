/*
 * Memberless class; StringPair's constructor takes one as its third argument.
 */
package app.cursor;

class Placeholder {
}
