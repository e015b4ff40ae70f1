/*
 * Connects BrowserFragment events to its editor views, with kind choosing the role. As a
 * navigation listener it passes each menu selection to a new MenuSelectionListener. As a lifecycle
 * Observer with kind 1, it takes a list of CategoryWithEngines and uses it to fill the category
 * spinner and install an EngineSelectionListener. When that list is null or empty, it clears both
 * spinners and the fragment's searchPrefix instead. Any other kind treats the observed value as an
 * Integer count for tvCount. Both observer paths read the editor binding from fragment.mBinding
 * and throw if it is null, so changes must only arrive while the fragment's views exist.
 */
package app.browser;

import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import com.google.android.gms.internal.ads.qv1;
import com.gulumulu.searchmaster.R;
import com.gulumulu.searchmaster.data.model.Category;
import com.gulumulu.searchmaster.data.model.CategoryWithEngines;

import app.databinding.EditorBinding;
import app.ui.navigation.NavigationMenuListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryObserver implements NavigationMenuListener, Observer {
    /**
     * On the navigation path, 0 maps to menu kind 0 and every other value maps to 1. In onChanged,
     * only 1 takes the list path.
     */
    public final int kind;

    public final BrowserFragment fragment;

    public CategoryObserver(int k, BrowserFragment f) {
        this.kind = k;
        this.fragment = f;
    }

    @Override
    public final boolean onNavigationItemSelected(android.view.MenuItem item) {
        // kind 0 is the web view's bottom navigation, kind 3 the editor's
        return new MenuSelectionListener(this.kind == 0 ? 0 : 1, this.fragment).onNavigationItemSelected(item);
    }

    @Override
    public final void onChanged(Object k) {
        BrowserFragment bf = this.fragment;
        switch (this.kind) {
            default: {
                // Every kind other than 1 lands here. A count of 0 clears tvCount, so 0 shows
                // nothing while 5 shows "5".
                Integer x2 = (Integer) k;
                int request = BrowserFragment.NO_REQUEST;
                Intrinsics.checkNotNullParameter(bf, "this$0");
                qv1 b = bf.mBinding;
                Intrinsics.checkNotNull(b);
                ((EditorBinding) b.y).tvCount.setText((x2 == null || x2 != 0) ? String.valueOf(x2) : "");
                return;
            }
            case 1: {
                List l = (List) k;
                int request = BrowserFragment.NO_REQUEST;
                Intrinsics.checkNotNullParameter(bf, "this$0");
                // A null or empty list takes the else branch below.
                if (l != null && !l.isEmpty()) {
                    ArrayList ar = new ArrayList();
                    Iterator engines = l.iterator();

                    // Collects each entry's Category in the order of l. EngineSelectionListener
                    // later receives the whole list l.
                    while (engines.hasNext()) {
                        CategoryWithEngines engine = (CategoryWithEngines) engines.next();
                        ar.add(engine.getCategory());
                    }

                    // English category names shown in the spinner
                    ArrayList list = new ArrayList(e9.j_2.A0(ar));
                    Iterator categories = ar.iterator();
                    while (categories.hasNext()) {
                        Category category = (Category) categories.next();
                        String name = (String) category.getNames().get("en");
                        list.add((Object) name);
                    }

                    qv1 b = bf.mBinding;
                    Intrinsics.checkNotNull(b);
                    EditorBinding editorBinding = (EditorBinding) b.y;
                    Context context = bf.requireActivity();
                    // row_engine is the layout inflated for each spinner row.
                    ArrayAdapter adapter = new ArrayAdapter(context, R.layout.row_engine, list);
                    editorBinding.spCategory.setAdapter(adapter);

                    qv1 b3 = bf.mBinding;
                    Intrinsics.checkNotNull(b3);
                    EditorBinding editorBinding2 = (EditorBinding) b3.y;
                    EngineSelectionListener engine2 = new EngineSelectionListener(l, bf);
                    editorBinding2.spCategory.setOnItemSelectedListener(engine2);
                    return;
                } else {
                    // Empty data leaves no adapter on either spinner and resets searchPrefix to
                    // null, so no stale category or engine stays selectable.
                    qv1 n = bf.mBinding;
                    Intrinsics.checkNotNull(n);
                    ((EditorBinding) n.y).spCategory.setAdapter(null);
                    n = bf.mBinding;
                    Intrinsics.checkNotNull(n);
                    ((EditorBinding) n.y).spEngine.setAdapter(null);
                    bf.searchPrefix = null;

                    return;
                }
            }
        }
    }
}
