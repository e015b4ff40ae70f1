// Stub: made-up name for kotlin.Unit; INSTANCE is the real Unit.INSTANCE.
package core;

public final class Empty {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
