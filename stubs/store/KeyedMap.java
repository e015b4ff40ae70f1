// Stub: androidx.collection ArrayMap under a made-up name.
package store;

import androidx.collection.ArrayMap;

public class KeyedMap extends ArrayMap<Object, Object> {
}
