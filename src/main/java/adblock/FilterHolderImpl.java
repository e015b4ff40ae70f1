package adblock;

import app.adblock.FilterDataManager;
import app.adblock.FilterRepository;

/** The filter holder's filter state (filters, work ids, WorkManager), as the splash seeds it. */
public interface FilterHolderImpl {
    default FilterRepository getDataManager() {
        return ((FilterDataManager) this).filterLoader;
    }
}
