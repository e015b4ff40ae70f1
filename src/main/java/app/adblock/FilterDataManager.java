/*
 * Builds the filter data stack for an app context. It creates a storage directory named
 * filter_data under the app's files directory and one ClientRegistry shared by the ClientLoader,
 * ScriptletCache and ScriptletBridge. It also creates a FilterRepository fed by that loader. The
 * constructor then registers DataManagerCallback observers on the repository's filter map and
 * enabled flag.
 */
package app.adblock;

import android.content.Context;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.m0_2;

import app.bridge.ScriptletBridge;
import app.bridge.ScriptletCache;
import app.filter.FilterHolder;
import app.livedata.ObserverWrapper;
import app.ui.navigation.FloatingButtonDelegate;
import kotlin.text.Charsets;
import app.util.Diagnostics;

import java.io.File;
import java.nio.charset.Charset;

public final class FilterDataManager implements FilterHolder {

    public final ClientRegistry clients = new ClientRegistry();
    public final FloatingButtonDelegate fileStorage;
    public final ClientLoader clientLoader;
    public final ScriptletCache ruleCache;
    public final ScriptletBridge ruleIndex;
    public final FilterRepository filterLoader;

    public FilterDataManager(Context context) {
        File directory = new File(context.getFilesDir(), "filter_data");
        FloatingButtonDelegate storage = new FloatingButtonDelegate();
        storage.target = directory;
        // A missing directory is created along with its parents. The mkdirs result only decides
        // whether Diagnostics.report runs.
        if (!directory.exists()) {
            if (!((File)storage.target).mkdirs()) {
                Diagnostics.report();
            }

        }
        fileStorage = storage;
        clientLoader = new ClientLoader(clients, fileStorage);
        ruleCache = new ScriptletCache(clients);
        ruleIndex = new ScriptletBridge(clients);
        if (new File((File) fileStorage.target, "_custom").exists()) {
            byte[] value = fileStorage.readFile("_custom");
            Charset charset = Charsets.UTF_8;
            new String(value, charset);
        }
        // The repository has to be created after clientLoader exists. The two observers differ
        // only in their kind codes: wrapper 10 with callback 0 for the map, and wrapper 11 with
        // callback 1 for the flag.
        filterLoader = new FilterRepository(context, clientLoader);
        m0_2 liveData = (m0_2) filterLoader.filterMap.getValue();
        liveData.observeForever(new ObserverWrapper(10, new DataManagerCallback(this, 0)));
        g0_2 enabledData = filterLoader.filterEnabled;
        enabledData.observeForever(new ObserverWrapper(11, new DataManagerCallback(this, 1)));
    }
}
