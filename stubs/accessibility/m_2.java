// Stub: androidx.core AccessibilityViewCommand.MoveWindowArguments (a final class there) under its shrunk name:
// the arguments type an AccessibilityActionCompat names for its command.
package accessibility;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public class m_2 extends AccessibilityViewCommand.CommandArguments {
}
