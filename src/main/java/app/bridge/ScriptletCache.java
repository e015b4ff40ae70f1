package app.bridge;

import app.adblock.ClientRegistry;

/** FilterDataManager's name for its ElementHiding. */
public final class ScriptletCache extends ElementHiding {
    public ScriptletCache(ClientRegistry clients) {
        super(clients);
    }
}
