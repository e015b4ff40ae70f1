// Stub: androidx.core AccessibilityViewCommand.SetProgressArguments (a final class there) under its shrunk name:
// the arguments type an AccessibilityActionCompat names for its command.
package accessibility;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public class o_2 extends AccessibilityViewCommand.CommandArguments {
}
