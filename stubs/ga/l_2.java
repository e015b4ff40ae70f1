// Stand-in: kotlinx-serialization StructureKind under a shrunk name; d = OBJECT.
package ga;

public final class l_2 {
    public static final l_2 d = new l_2("OBJECT");
    public final String name;

    private l_2(String name) {
        this.name = name;
    }
}
