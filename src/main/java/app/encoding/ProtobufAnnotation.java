/*
 * Runtime implementation of the Protobuf annotation interface, created by
 * ProtobufAnnotationBuilder, that holds a field tag. It is equal to any Protobuf with the same
 * tag, and hashCode depends only on the tag plus constants, so equal instances hash alike.
 */
package app.encoding;

import java.lang.annotation.Annotation;

final class ProtobufAnnotation implements Protobuf {
    private final int tag;

    @Override
    public boolean equals(Object o) {
        boolean equal = true;
        if (this == o) {
            return true;
        }
        if (!(o instanceof Protobuf)) {
            return false;
        }
        Protobuf protobuf = (Protobuf) o;
        int i = this.tag;
        if (i != protobuf.tag() || !IntEncoding.DEFAULT.equals(IntEncoding.DEFAULT)) {
            equal = false;
        }
        return equal;
    }

    ProtobufAnnotation(int i, IntEncoding intEncoding) {
        this.tag = i;
    }

    public int tag() {
        return this.tag;
    }

    @Override // java.lang.annotation.Annotation
    public Class<? extends Annotation> annotationType() {
        // Per the Annotation contract, this reports the interface type rather than this
        // implementing class.
        return Protobuf.class;
    }

    @Override
    public int hashCode() {
        return (this.tag ^ 14552422) + ((IntEncoding.DEFAULT.hashCode() ^ 2041407134) ^ 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("@com.google.firebase.encoders.proto.Protobuf(tag=");
        sb.append(this.tag);
        sb.append("intEncoding=");
        sb.append(IntEncoding.DEFAULT);
        sb.append(")");
        return sb.toString();
    }
}
