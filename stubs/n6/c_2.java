// Stand-in: kotlinx-serialization SerialDescriptorsKt (R8-merged statics) under its shrunk name:
// e = buildSerialDescriptor(serialName, kind, typeParameters) (its builder block is run by the
// caller, SwitchCallback's default role).
package n6;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class c_2 {
    public static ga.g_2 e(String serialName, ga.l_2 kind, SerialDescriptor[] typeParameters) {
        if (serialName.trim().isEmpty()) throw new IllegalArgumentException("Blank serial names are prohibited");
        return new ga.g_2(serialName, kind);
    }
}
