package app.adblock.filter;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import app.adblock.FilterDataManager;

/**
 * The ad filter: one FilterDataManager for the app, made by Companion.create(context) and kept in
 * FilterHolderInstance.instance (filters.FilterHolder.instance reads the same one).
 */
public interface FilterHolder {
    Companion Companion = new Companion();

    final class Companion {
        public FilterHolder create(Context context) {
            synchronized (FilterHolderInstance.class) {
                if (FilterHolderInstance.instance == null) {
                    Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                    // Library manifests are not merged, so WorkManager's own initializer does not run.
                    if (!WorkManager.isInitialized()) {
                        WorkManager.initialize(app, new Configuration.Builder().build());
                    }
                    FilterHolderInstance.instance = new FilterDataManager(app);
                }
                return FilterHolderInstance.instance;
            }
        }

        public FilterHolder get() {
            FilterHolder holder = FilterHolderInstance.instance;
            if (holder == null) {
                throw new RuntimeException("Should call create() before get()");
            }
            return holder;
        }
    }
}
