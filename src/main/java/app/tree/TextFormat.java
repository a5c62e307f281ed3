/*
 * Rendering variants that Node.toText receives; NumberNode forwards them to label.
 */
package app.tree;

public enum TextFormat {
    V1,
    V2
}
