package app.bridge;

import java.security.SecureRandom;

/**
 * The name a JavaScript bridge gets in the web view: its class and a part chosen at random for the
 * process, so pages cannot guess it in advance.
 */
public final class BridgeNames {
    private static final String SALT = Long.toHexString(new SecureRandom().nextLong() & Long.MAX_VALUE);

    public static String nameOf(Object bridge) {
        return "_" + bridge.getClass().getSimpleName() + "_" + SALT;
    }
}
