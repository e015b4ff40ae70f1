// Stub: androidx.core AccessibilityViewCommand under its shrunk name (perform(view, arguments)).
package accessibility;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public interface r_2 extends AccessibilityViewCommand {
}
