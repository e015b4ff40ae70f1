package actions;

/**
 * The speed-dial sheet's action (ADD or EDIT), kept as an int: ordinal + 1, so ADD = 1 and
 * EDIT = 2 (enums.Ordinals.ordinalOf turns it back into the ordinal).
 */
public final class ActionTypes {
    public static final int ADD = 1;
    public static final int EDIT = 2;

    private ActionTypes() {
    }

    /** valueOf: the action named by the sheet's "action" argument. */
    public static int parse(String name) {
        if ("ADD".equals(name)) {
            return ADD;
        }
        if ("EDIT".equals(name)) {
            return EDIT;
        }
        throw new IllegalArgumentException("No enum constant ActionType." + name);
    }
}
