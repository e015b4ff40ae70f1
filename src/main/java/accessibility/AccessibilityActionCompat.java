/*
 * Wraps a platform AccessibilityNodeInfo.AccessibilityAction together with an integer id, an
 * optional command and an optional arguments class. The static initializer builds one wrapper for
 * each standard action it lists, and eight of them are kept in the public constants. Equality and
 * hashing use only the wrapped action, so two wrappers holding equal actions compare equal
 * whatever their id, command or class. getId reads the id back from the wrapped action, not from
 * actionId.
 */
package accessibility;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public final class AccessibilityActionCompat {
    public static final AccessibilityActionCompat ACTION_EXPAND;
    public static final AccessibilityActionCompat ACTION_COLLAPSE;
    public static final AccessibilityActionCompat ACTION_SCROLL_FORWARD;
    public static final AccessibilityActionCompat ACTION_SCROLL_BACKWARD;
    public static final AccessibilityActionCompat ACTION_DISMISS;
    public static final AccessibilityActionCompat ACTION_SCROLL_DOWN;
    public static final AccessibilityActionCompat ACTION_SCROLL_UP;
    public static final AccessibilityActionCompat ACTION_CLICK;
    /**
     * Command given at construction; no code in this class calls it, and every constant below
     * leaves it null.
     */
    public final AccessibilityViewCommand converter;
    /**
     * Arguments class the action expects, such as MoveAtGranularityArguments for granularity
     * moves; null for actions that take no arguments.
     */
    public final Class viewClass;
    /**
     * Id as passed in. It is stored apart from the wrapped action, and equals ignores it.
     */
    public final int actionId;
    /**
     * Typed Object so that a null from a version check can reach the constructor; once
     * construction ends, it holds either the caller's object or a newly built AccessibilityAction.
     */
    public final Object action;

    /**
     * Takes only an id: no label, command or arguments class, so the constructor below builds the
     * platform action from the id.
     */
    public AccessibilityActionCompat(int i) {
        this(null, i, null, null, null);
    }

    public AccessibilityActionCompat(Object obj, int i, String str, AccessibilityViewCommand command, Class cls) {
        this.actionId = i;
        this.converter = command;
        // A null action means the constructor builds one from the id and label. For example, on
        // SDK 28 the page-up entry passes null, so action becomes new
        // AccessibilityAction(android.R.id.accessibilityActionPageUp, null).
        if (obj == null) {
            this.action = new AccessibilityNodeInfo.AccessibilityAction(i, str);
        } else {
            this.action = obj;
        }
        this.viewClass = cls;
    }

    /**
     * Compares only the wrapped actions and ignores actionId, converter and viewClass; two null
     * actions count as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof AccessibilityActionCompat)) {
            return false;
        }
        Object obj2 = ((AccessibilityActionCompat) obj).action;
        Object obj3 = this.action;
        if (obj3 == null) {
            if (obj2 != null) {
                return false;
            }
        } else if (!obj3.equals(obj2)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the same field that equals compares, which keeps equal wrappers in the same hash
     * bucket; a null action hashes to 0.
     */
    @Override
    public final int hashCode() {
        Object obj = this.action;
        return obj != null ? obj.hashCode() : 0;
    }

    static {
        // Each statement builds one wrapper in a fixed order; a wrapper not assigned to a constant
        // keeps no reference after it is built.
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_FOCUS);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_CLEAR_FOCUS);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_SELECT);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_CLEAR_SELECTION);
        ACTION_CLICK = new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_CLICK);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_LONG_CLICK);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS);
        // Granularity and HTML-element moves pass their arguments class through the two-argument
        // constructor.
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_NEXT_AT_MOVEMENT_GRANULARITY, AccessibilityViewCommand.MoveAtGranularityArguments.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_PREVIOUS_AT_MOVEMENT_GRANULARITY, AccessibilityViewCommand.MoveAtGranularityArguments.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_NEXT_HTML_ELEMENT, AccessibilityViewCommand.MoveHtmlArguments.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_PREVIOUS_HTML_ELEMENT, AccessibilityViewCommand.MoveHtmlArguments.class);
        ACTION_SCROLL_FORWARD = new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
        ACTION_SCROLL_BACKWARD = new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_COPY);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_PASTE);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_CUT);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_SET_SELECTION, AccessibilityViewCommand.SetSelectionArguments.class);
        ACTION_EXPAND = new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_EXPAND);
        ACTION_COLLAPSE = new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_COLLAPSE);
        ACTION_DISMISS = new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_DISMISS);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_SET_TEXT, AccessibilityViewCommand.SetTextArguments.class);
        // SDK level is read once here and reused by each version check below.
        int i = Build.VERSION.SDK_INT;
        // From here on, the platform AccessibilityAction constants are passed in directly, with
        // the matching android.R.id value as actionId.
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, null, null, AccessibilityViewCommand.ScrollToPositionArguments.class);
        ACTION_SCROLL_UP = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, null, null, null);
        ACTION_SCROLL_DOWN = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, null, null, null);
        // Below SDK 29 the ternary gives null, so the constructor builds a fresh action from the
        // resource id instead; the checks for 24, 26, 28 and 30 further down follow the same
        // pattern.
        new AccessibilityActionCompat(i >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null, android.R.id.accessibilityActionPageUp, null, null, null);
        new AccessibilityActionCompat(i >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null, android.R.id.accessibilityActionPageDown, null, null, null);
        new AccessibilityActionCompat(i >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null, android.R.id.accessibilityActionPageLeft, null, null, null);
        new AccessibilityActionCompat(i >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null, android.R.id.accessibilityActionPageRight, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, null, null, null);
        new AccessibilityActionCompat(i >= 24 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS : null, android.R.id.accessibilityActionSetProgress, null, null, AccessibilityViewCommand.SetProgressArguments.class);
        new AccessibilityActionCompat(i >= 26 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW : null, android.R.id.accessibilityActionMoveWindow, null, null, AccessibilityViewCommand.MoveWindowArguments.class);
        new AccessibilityActionCompat(i >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null, android.R.id.accessibilityActionShowTooltip, null, null, null);
        new AccessibilityActionCompat(i >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null, android.R.id.accessibilityActionHideTooltip, null, null, null);
        new AccessibilityActionCompat(i >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null, android.R.id.accessibilityActionPressAndHold, null, null, null);
        new AccessibilityActionCompat(i >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null, android.R.id.accessibilityActionImeEnter, null, null, null);
    }

    /**
     * Casts the wrapped action, so a caller-supplied object that is not an AccessibilityAction
     * throws ClassCastException here.
     */
    public final int getId() {
        return ((AccessibilityNodeInfo.AccessibilityAction) this.action).getId();
    }

    /**
     * Id plus arguments class, with no label or command.
     */
    public AccessibilityActionCompat(int i, Class cls) {
        this(null, i, null, null, cls);
    }
}
