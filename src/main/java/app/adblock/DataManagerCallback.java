/*
 * Feeds FilterDataManager's LiveData updates into the ad filter. invoke dispatches on kind: load
 * rebuilds the manager's ClientRegistry from the filter map, and follow folds WorkManager infos
 * into each Filter's state. Both read the manager's FilterRepository. follow also saves the
 * shrunken work-id map and the filters, and it republishes the filter map after an installation.
 */
package app.adblock;

import androidx.work.Data;
import androidx.work.WorkInfo;

import filters.FilterState;

import io.github.edsuns.adfilter.Filter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * FilterDataManager's two observers. Kind 0 follows the filters: with blocking on it loads every
 * enabled, installed filter and the custom one, with blocking off it unloads them all, and it
 * publishes how many are loaded. Kind 1 follows the download and installation works: it sets each
 * filter's state and, when an installation succeeds, its checksum and rule count, then reloads.
 */
public final class DataManagerCallback implements Function1<Object, Unit> {
    private final FilterDataManager manager;
    /**
     * Kind 0 means the filter-map observer, and any other value means the work-info observer.
     * invoke casts its argument by kind, so a kind paired with the wrong LiveData throws
     * ClassCastException.
     */
    private final int kind;

    public DataManagerCallback(FilterDataManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Object value) {
        if (kind == 0) {
            load((Map<String, Filter>) value);
        } else if (value != null) {
            // A null work list is skipped. Kind 0 still runs on a null map: it clears the clients
            // and, with blocking on, loads only the custom filter.
            follow((List<WorkInfo>) value);
        }
        return Unit.INSTANCE;
    }

    private void load(Map<String, Filter> filters) {
        ClientRegistry registry = manager.clients;
        // Clearing first makes each call start from no clients, so a filter that is now disabled,
        // or whose file is gone, drops out.
        registry.clients.clear();
        registry.customClient = null;
        // Filter files are looked up in this directory. An enabled filter without a file there is
        // skipped rather than loaded.
        File directory = (File) manager.fileStorage.target;
        int count = 0;
        if (manager.filterLoader.isEnabled()) {
            if (filters != null) {
                for (Filter filter : filters.values()) {
                    if (filter.isEnabled && new File(directory, filter.a()).exists()) {
                        manager.clientLoader.loadClient(filter.a());
                        // The custom filter is loaded below but not counted. Two installed,
                        // enabled filters plus the custom one publish 2.
                        count++;
                    }
                }
            }
            if (new File(directory, ClientLoaderCompanion.ID_CUSTOM).exists()) {
                manager.clientLoader.loadClient(ClientLoaderCompanion.ID_CUSTOM);
            }
        }
        // This is published with blocking off too, which gives 0.
        manager.filterLoader.enabledFilterCount.setValue(count);
    }

    @SuppressWarnings("unchecked")
    private void follow(List<WorkInfo> infos) {
        FilterRepository repository = manager.filterLoader;
        Map<String, Filter> filters = (Map<String, Filter>) repository.filterData().getValue();
        Map<String, String> workIds = repository.workIds();
        // With no filter map yet there is nothing to update, and the work ids stay as they are.
        if (filters == null) {
            return;
        }
        // Downloads first, so a filter ends with the state of its later step.
        List<WorkInfo> ordered = new ArrayList<>();
        for (WorkInfo info : infos) {
            if (!info.getTags().contains(FilterRepository.TAG_INSTALLATION)) ordered.add(info);
        }
        for (WorkInfo info : infos) {
            if (info.getTags().contains(FilterRepository.TAG_INSTALLATION)) ordered.add(info);
        }
        // finished decides whether the work ids and filters are saved; installed decides whether
        // the map is republished.
        boolean finished = false;
        boolean installed = false;
        for (WorkInfo info : ordered) {
            String workId = info.getId().toString();
            String filterId = workIds.get(workId);
            Filter filter = filterId == null ? null : filters.get(filterId);
            // Works whose id is not in the map, or whose filter was removed, are ignored.
            if (filter == null) {
                continue;
            }
            boolean installation = info.getTags().contains(FilterRepository.TAG_INSTALLATION);
            switch (info.getState()) {
                case SUCCEEDED:
                    if (installation) {
                        Data output = info.getOutputData();
                        filter.h = output.getString("KEY_RAW_SHA_256");
                        // A missing count reads as -1 and keeps the old count. The name is filled
                        // in only when the filter has none.
                        int count = output.getInt("KEY_FILTERS_COUNT", -1);
                        filter.filtersCount = count >= 0 ? count : filter.filtersCount;
                        filter.c = filter.c != null ? filter.c : output.getString("KEY_FILTER_NAME");
                        filter.updateTime = System.currentTimeMillis();
                        filter.e = FilterState.SUCCESS;
                        installed = true;
                    } else {
                        // A succeeded download leaves the filter INSTALLING, because its
                        // installation work follows.
                        filter.e = FilterState.INSTALLING;
                    }
                    break;
                case FAILED:
                    filter.e = FilterState.FAILED;
                    break;
                case CANCELLED:
                    filter.e = FilterState.CANCELLED;
                    break;
                case BLOCKED:
                    // An installation waits for its download.
                    if (!installation) filter.e = FilterState.DOWNLOADING;
                    break;
                default:
                    // The remaining states, enqueued and running, show the step in progress.
                    filter.e = installation ? FilterState.INSTALLING : FilterState.DOWNLOADING;
            }
            // Succeeded, failed and cancelled works leave the map, so later updates of the same
            // work are skipped.
            if (info.getState().isFinished()) {
                workIds.remove(workId);
                finished = true;
            }
        }
        // Preferences are written only when some work ended, not on every progress update.
        if (finished) {
            repository.preferences.saveWorkIds(workIds);
            repository.workIdsData.setValue(workIds);
            repository.save();
        }
        if (installed) {
            // The same map object is set again with its updated fields, so its observers see the
            // installation.
            repository.filterData().setValue(filters);
        }
    }
}
