// Stub: made-up name for kotlin.Unit; INSTANCE is the real Unit.INSTANCE.
package app.coroutines;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
