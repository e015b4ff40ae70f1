/*
 * Gives callers a holder around the settings store, built from a FragmentActivity through the
 * static factory.
 */
package settings;

import androidx.fragment.app.FragmentActivity;

import com.gulumulu.searchmaster.data.DataStoreRepository;

/** The app's settings store as the chrome client reaches it: SettingsHolder.factory.get(activity). */
public final class SettingsHolder {
    public static final Factory factory = new Factory();

    public final DataStoreRepository store;

    public SettingsHolder(DataStoreRepository store) {
        this.store = store;
    }

    public static final class Factory {
        public SettingsHolder get(FragmentActivity activity) {
            // Each call builds a new holder around whatever DataStoreRepository.get returns for
            // that activity.
            return new SettingsHolder(DataStoreRepository.get(activity));
        }
    }
}
