// Stand-in: kotlinx-serialization EnumSerializer under a shrunk name; c = the enum's values.
package ia;

public final class q_2 {
    public final Enum[] c;

    public q_2(Enum[] values) {
        this.c = values;
    }
}
