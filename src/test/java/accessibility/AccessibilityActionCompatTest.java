/*
 * Checks AccessibilityActionCompat against the platform. Its constants report the platform ids,
 * equality and hash follow the wrapped AccessibilityAction alone, and the click constant's id
 * drives a real view's click listener under Robolectric.
 */
package accessibility;

import static org.junit.Assert.*;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The constants carry the platform ids; equality is the wrapped action's; perform by id. */
@RunWith(RobolectricTestRunner.class)
public class AccessibilityActionCompatTest {
    @Test
    public void constantsEqualityAndPerform() {
        assertEquals(AccessibilityNodeInfo.ACTION_CLICK, AccessibilityActionCompat.ACTION_CLICK.getId());
        assertEquals(android.R.id.accessibilityActionScrollDown, AccessibilityActionCompat.ACTION_SCROLL_DOWN.getId());
        // Another id, a command and a view class, but the same platform action: equal.
        AccessibilityActionCompat other = new AccessibilityActionCompat(
                AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK, 99, "Open", (view, args) -> true, AccessibilityViewCommand.MoveAtGranularityArguments.class);
        // They are equal although the id 99, label, command and arguments class differ, so
        // hashCode must match too.
        assertEquals(AccessibilityActionCompat.ACTION_CLICK, other);
        assertEquals(AccessibilityActionCompat.ACTION_CLICK.hashCode(), other.hashCode());
        assertNotEquals(AccessibilityActionCompat.ACTION_CLICK, AccessibilityActionCompat.ACTION_EXPAND);
        // A different wrapped action and an object of another type are both unequal.
        assertNotEquals(AccessibilityActionCompat.ACTION_CLICK, "click");

        View view = new View(ApplicationProvider.getApplicationContext());
        // A one-element array is used because the lambda cannot reassign a captured local; a
        // single click makes it 1.
        int[] clicks = {0};
        view.setOnClickListener(v -> clicks[0]++);
        assertTrue(view.performAccessibilityAction(AccessibilityActionCompat.ACTION_CLICK.getId(), null));
        assertEquals(1, clicks[0]);
    }
}
