// Stand-in: kotlinx-serialization's SerialDescriptor (the library is not a dependency); only named by
// SwitchCallback's enum-descriptor role, which the app never creates.
package kotlinx.serialization.descriptors;

public interface SerialDescriptor {
    String getSerialName();
}
