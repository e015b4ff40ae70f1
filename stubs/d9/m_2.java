// Stub: kotlin.Unit under a shrunk name; a holds the real Unit.INSTANCE.
package d9;

import kotlin.Unit;

public final class m_2 {
    public static final Unit a = Unit.INSTANCE;
}
