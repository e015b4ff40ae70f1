/*
 * Full-screen dialog that lists the open tabs. onCreateView inflates fragment_tabs and binds
 * ivNewTab, rvList and tvCount, throwing with the missing view's resource name if any is absent.
 * onViewCreated then sets a TabAdapter on rvList and gives ivNewTab a click listener. It also
 * observes TabStore.tabs for the view's lifetime, routing each change to SwitchCallback together
 * with the adapter. binding is only valid between onCreateView and onDestroyView. communicator is
 * read by TabRowClickListener and is never assigned inside this class.
 */
package app.browser;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.b1_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.gulumulu.searchmaster.R;

import app.common.FunctionObserver;
import app.common.HomeCommunicator;
import app.dao.FragmentAnimationHelper;
import app.history.ViewClickListener;
import app.store.TabStore;
import app.tasks.SwitchCallback;
import kotlin.jvm.internal.Intrinsics;

public final class TabsFragment extends DialogFragment {
    public static final int DEFAULT_INDEX = 0;
    public HomeCommunicator communicator;

    public FragmentAnimationHelper binding;
    /**
     * SpeedDialViewModel, created lazily on the first getValue() call.
     */
    public final ViewModelLazy viewModel = b5.h_2.g(this, p9.q_2.a(SpeedDialViewModel.class), new b1_2(5, this), new b1_2(6, this));
    /**
     * Becomes TabAdapter's selectedId. With the default of -1, no row is outlined unless some
     * TabItem has id -1.
     */
    public int selectedPosition = -1;


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // selectedPosition is read once here. Changing it later does not affect this adapter,
        // whose selectedId is final.
        TabAdapter tabAdapter = new TabAdapter(this.selectedPosition, new TabsHolder(this));
        FragmentAnimationHelper currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        ((RecyclerView)currentBinding.fragment).setAdapter(tabAdapter);
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        ((ImageView)currentBinding.operation).setOnClickListener(new ViewClickListener(2, this));
        SpeedDialViewModel model = (SpeedDialViewModel)this.viewModel.getValue();
        // Observed with the view lifecycle owner, so the observer stops at onDestroyView and a new
        // one is added each time the view is created.
        LiveData tabs = TabStore.tabs;
        androidx.lifecycle.LifecycleOwner owner = this.getViewLifecycleOwner();
        SwitchCallback callback = new SwitchCallback(2, this, tabAdapter);
        tabs.observe(owner, new FunctionObserver(6, callback));
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast throws ClassCastException if the host context is not an AppCompatActivity.
        AppCompatActivity activity = (AppCompatActivity)context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs only when verbose logging is enabled for the FragmentManager tag.
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 0, 2131951631");
        }

        // Style 0 is DialogFragment.STYLE_NORMAL, paired with the no-action-bar theme.
        this.setStyle(0, R.style.Base_AppTheme_NoActionBar);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View view = inflater.inflate(R.layout.fragment_tabs, container, false);
        LinearLayout root = (LinearLayout)view;
        // id always holds the view being looked up, so the exception names the first missing one.
        int id = R.id.ivNewTab;
        ImageView ivNewTab = ViewBindings.findChildViewById(view, id);
        if (ivNewTab != null) {
            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(view, id);
            if (rvList != null) {
                id = R.id.tvCount;
                TextView tvCount = ViewBindings.findChildViewById(view, id);
                if (tvCount != null) {
                    FragmentAnimationHelper binding = new FragmentAnimationHelper(root, root, ivNewTab, rvList, tvCount, 8);
                    this.binding = binding;
                    Intrinsics.checkNotNullExpressionValue(root, "binding!!.root");
                    return root;
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the view hierarchy is not kept past destruction. Any later read of binding
        // through checkNotNull throws.
        this.binding = null;
    }

    /** dismissInternal(allowStateLoss, fromOnDismiss) under its short name. */
    public final void V(boolean allowStateLoss, boolean fromOnDismiss) {
        // fromOnDismiss is not read; only allowStateLoss chooses between the two dismiss calls.
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    /** getString(int) under its short name. */
    public final String l(int resId) {
        return getString(resId);
    }

}
