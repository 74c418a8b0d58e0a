/*
 * Implements Annotated as a plain value that carries a tag, with the integer encoding fixed at
 * IntegerEncoding.DEFAULT.
 */
package unnamed;

public final class ProtobufTag implements Annotated {
    public final int tag;

    public ProtobufTag(int tag) {
        this.tag = tag;
    }

    @Override
    public final Class annotationType() {
        return Annotated.class;
    }

    @Override
    public final int hashCode() {
        // Depends only on tag and the constant encoding, so objects that are equal hash equally.
        return (this.tag ^ 0xde0d66) + (IntegerEncoding.DEFAULT.hashCode() ^ 0x79ad669e);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + IntegerEncoding.DEFAULT + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtobufTag)) {
            return false;
        }
        ProtobufTag other = (ProtobufTag) (Annotated) obj;
        // The encoding check compares DEFAULT with itself, so only the tag decides equality.
        return this.tag == other.tag && IntegerEncoding.DEFAULT.equals(IntegerEncoding.DEFAULT);
    }
}
