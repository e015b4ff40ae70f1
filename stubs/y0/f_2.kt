// Stub: androidx.datastore Preferences.Key under a shrunk name: f_2(name) makes the real key (its
// constructor is internal to DataStore); a key is matched by name only.
package y0

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey

@Suppress("UNCHECKED_CAST")
fun <T> f_2(name: String): Preferences.Key<T> = intPreferencesKey(name) as Preferences.Key<T>
