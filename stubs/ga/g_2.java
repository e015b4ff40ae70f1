// Stand-in: kotlinx-serialization SerialDescriptorImpl under a shrunk name: a name and a kind.
package ga;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class g_2 implements SerialDescriptor {
    public final String serialName;
    public final l_2 kind;

    public g_2(String serialName, l_2 kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public String getSerialName() {
        return serialName;
    }
}
