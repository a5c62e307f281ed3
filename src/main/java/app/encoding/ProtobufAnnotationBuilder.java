/*
 * Chainable builder for a Protobuf value; tag stays 0 unless setTag is called, and build always
 * uses IntEncoding.DEFAULT.
 */
package app.encoding;

public final class ProtobufAnnotationBuilder {
    private int tag;

    public ProtobufAnnotationBuilder setTag(int i) {
        this.tag = i;
        return this;
    }

    public Protobuf build() {
        return new ProtobufAnnotation(this.tag, IntEncoding.DEFAULT);
    }
}
