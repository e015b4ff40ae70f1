// Stand-in: GMS measurement consent settings under a made-up name. fromString reads a consent string
// "G1" followed by one character per ConsentType ('0' denied, '1' granted, anything else unset); an
// unset or unreadable consent counts as granted.
package analytics;

import java.util.EnumMap;
import java.util.Map;

public final class ConsentState {
    private final Map<ConsentType, Boolean> values = new EnumMap<>(ConsentType.class);

    public static ConsentState fromString(String consent) {
        ConsentState state = new ConsentState();
        if (consent != null && consent.startsWith("G1")) {
            for (ConsentType type : ConsentType.values()) {
                int at = 2 + type.ordinal();
                if (at < consent.length() && (consent.charAt(at) == '0' || consent.charAt(at) == '1')) {
                    state.values.put(type, consent.charAt(at) == '1');
                }
            }
        }
        return state;
    }

    public final boolean isGranted(ConsentType type) {
        Boolean granted = values.get(type);
        return granted == null || granted;
    }
}
