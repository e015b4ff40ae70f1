// Stand-in: kotlinx-serialization ClassSerialDescriptorBuilder under a shrunk name; a = element(name, descriptor).
package ga;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class a_2 {
    public final List<String> elementNames = new ArrayList<>();
    public final List<SerialDescriptor> elementDescriptors = new ArrayList<>();

    /**
     * Duplicate names pass here; kotlinx-serialization throws on them instead.
     */
    public static void a(a_2 builder, String elementName, SerialDescriptor descriptor) {
        builder.elementNames.add(elementName);
        builder.elementDescriptors.add(descriptor);
    }
}
