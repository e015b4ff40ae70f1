package config;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A lazy value for one thread: handler makes it on the first getValue; policy holds it, or
 * DefaultPolicy.INSTANCE until then.
 */
public final class ScriptletConfig implements Lazy<Object> {
    public Function0<?> handler;
    public Object policy = DefaultPolicy.INSTANCE;

    @Override
    public Object getValue() {
        if (policy == DefaultPolicy.INSTANCE) {
            policy = handler.invoke();
            handler = null;
        }
        return policy;
    }

    @Override
    public boolean isInitialized() {
        return policy != DefaultPolicy.INSTANCE;
    }
}
