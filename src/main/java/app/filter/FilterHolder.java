package app.filter;

import adblock.FilterHolderImpl;
import app.adblock.impl.FilterDataManagerImpl;

/** What FilterDataManager is: the ad filter, seen by each of its callers under its own name. */
public interface FilterHolder extends app.adblock.filter.FilterHolder, FilterDataManagerImpl, FilterHolderImpl {
}
