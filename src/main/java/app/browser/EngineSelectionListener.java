/*
 * Spinner listener for the browser's search editor, with two modes set by constructor argument
 * order. The category mode fills the engine spinner with the chosen category's English engine
 * names. It then attaches an engine-mode listener over the same engines. The engine mode stores
 * the chosen engine's code as the fragment's searchPrefix. Each selection is logged to analytics
 * with its English name.
 */
package app.browser;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import androidx.core.os.BundleKt;

import com.google.android.gms.internal.ads.qv1;
import com.gulumulu.searchmaster.Application;
import com.gulumulu.searchmaster.R;
import com.gulumulu.searchmaster.data.model.CategoryWithEngines;
import com.gulumulu.searchmaster.data.model.Engine;

import app.databinding.EditorBinding;

import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class EngineSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int mode;
    public final List items;
    public final BrowserFragment fragment;

    /**
     * Taking (list, fragment) gives mode 1, the category listener; the other constructor takes
     * (fragment, list) and gives mode 0.
     */
    public EngineSelectionListener(List list, BrowserFragment browserFragment) {
        this.mode = 1;
        this.items = list;
        this.fragment = browserFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        int mode = this.mode;
        BrowserFragment browserFragment = this.fragment;
        List list = this.items;
        switch (mode) {
            case 0:
                // position indexes the list the spinner's adapter was built from, so
                // list.get(position) is the chosen engine.
                browserFragment.searchPrefix = ((Engine) list.get(position)).getCode();
                // String.valueOf turns a missing English name into the text "null" rather than
                // failing.
                Application.analytics.c("Select Engine", BundleKt.bundleOf(new Pair[]{new Pair("name", String.valueOf(((Engine) list.get(position)).getNames().get("en")))}));
                return;
            default:
                CategoryWithEngines categoryWithEngines = (CategoryWithEngines) list.get(position);
                List<Engine> engines = categoryWithEngines.getEngines();
                ArrayList arrayList = new ArrayList(e9.j_2.A0(engines));
                // Names are added in engine order, so index i in the engine spinner matches
                // engines.get(i) in the new listener.
                for (Engine engine : engines) {
                    arrayList.add((String) engine.getNames().get("en"));
                }
                qv1 binding = browserFragment.mBinding;
                Intrinsics.checkNotNull(binding);
                ((EditorBinding) binding.y).spEngine.setAdapter(new ArrayAdapter(browserFragment.getHostActivity(), R.layout.row_engine, arrayList));
                qv1 binding2 = browserFragment.mBinding;
                Intrinsics.checkNotNull(binding2);
                ((EditorBinding) binding2.y).spEngine.setOnItemSelectedListener(new EngineSelectionListener(browserFragment, engines));
                Application.analytics.c("Select Category", BundleKt.bundleOf(new Pair[]{new Pair("name", String.valueOf(((CategoryWithEngines) list.get(position)).getCategory().getNames().get("en")))}));
                return;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    public EngineSelectionListener(BrowserFragment browserFragment, List list) {
        this.mode = 0;
        this.fragment = browserFragment;
        this.items = list;
    }
}
