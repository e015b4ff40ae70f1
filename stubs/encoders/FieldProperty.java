// Stand-in: a Firebase encoders property (an @Protobuf(tag) instance) under a made-up name.
package encoders;

public final class FieldProperty implements FieldPropertyType {
    public final int tag;

    public FieldProperty(int tag) {
        this.tag = tag;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FieldProperty && ((FieldProperty) o).tag == tag;
    }

    @Override
    public int hashCode() {
        return tag;
    }

    @Override
    public String toString() {
        return "@FieldProperty(tag=" + tag + ")";
    }
}
