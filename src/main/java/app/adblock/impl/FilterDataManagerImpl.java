package app.adblock.impl;

import app.adblock.FilterDataManager;
import app.bridge.ElementHiding;
import app.bridge.ScriptletBridge;

/** The filter holder's JavaScript bridges, which BrowserFragment adds to the web view. */
public interface FilterDataManagerImpl {
    default ElementHiding getContentBridge() {
        return ((FilterDataManager) this).ruleCache;
    }

    default ScriptletBridge getScriptletBridge() {
        return ((FilterDataManager) this).ruleIndex;
    }
}
