/*
 * Integer encoding choices; ProtobufAnnotationBuilder always supplies DEFAULT.
 */
package app.encoding;

public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
