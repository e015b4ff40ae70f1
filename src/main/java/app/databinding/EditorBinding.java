/*
 * Holds the editor include's views, each passed in already found and kept in a final field. The
 * class only stores them and does no lookup or inflation, so each view's type here must match the
 * layout.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** View binding of the editor include of fragment_browser (layout_editor). */
public final class EditorBinding {
    /**
     * Typed as FrameLayout despite the name; the AppCompatSpinner views are spCategory and
     * spEngine.
     */
    public final FrameLayout appCompatSpinner;
    public final FrameLayout appCompatSpinner2;
    public final BottomNavigationView btEditor;
    public final CoordinatorLayout containerEditor;
    public final MaterialCardView cvMore;
    public final TextInputEditText etQuery;
    public final ImageView ivSearch;
    /**
     * The speed-dial grid that BrowserFragment fills through its SpeedDialAdapter.
     */
    public final RecyclerView rvSpeedDial;
    public final AppCompatSpinner spCategory;
    public final AppCompatSpinner spEngine;
    public final TextInputLayout tlquery;
    /**
     * A separate view from SearchBinding.tvCount, since each include has its own.
     */
    public final TextView tvCount;

    /**
     * Arguments follow field order. Swapping two of the same type, such as appCompatSpinner and
     * appCompatSpinner2, or spCategory and spEngine, still compiles but binds the wrong view.
     */
    public EditorBinding(FrameLayout appCompatSpinner, FrameLayout appCompatSpinner2, BottomNavigationView btEditor,
            CoordinatorLayout containerEditor, MaterialCardView cvMore, TextInputEditText etQuery, ImageView ivSearch,
            RecyclerView rvSpeedDial, AppCompatSpinner spCategory, AppCompatSpinner spEngine, TextInputLayout tlquery,
            TextView tvCount) {
        this.appCompatSpinner = appCompatSpinner;
        this.appCompatSpinner2 = appCompatSpinner2;
        this.btEditor = btEditor;
        this.containerEditor = containerEditor;
        this.cvMore = cvMore;
        this.etQuery = etQuery;
        this.ivSearch = ivSearch;
        this.rvSpeedDial = rvSpeedDial;
        this.spCategory = spCategory;
        this.spEngine = spEngine;
        this.tlquery = tlquery;
        this.tvCount = tvCount;
    }
}
