package config;

/** The value a ScriptletConfig holds before it is first read. */
public final class DefaultPolicy {
    public static final DefaultPolicy INSTANCE = new DefaultPolicy();
}
