// Stand-in: the Firebase encoders property annotation type (e.g. @Protobuf) under a made-up name;
// FieldDescriptor keeps a property under this type.
package encoders;

public interface FieldPropertyType {
}
