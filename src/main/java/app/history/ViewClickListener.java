/*
 * View click handler for six kinds, with target cast to the matching host in each branch: 0 calls
 * back on the history screen, 1 and 2 end with a call to V on their fragment, 2 first asking the
 * HomeCommunicator for a new tab, 3 and 4 call Z on the two more-menu fragments, and any other
 * value restarts the splash check. A kind that does not match the target's type throws
 * ClassCastException.
 */
package app.history;

import android.app.Dialog;
import android.view.View;

import com.gulumulu.searchmaster.data.model.Result;
import com.gulumulu.searchmaster.ui.history.HistoryActivity;
import com.gulumulu.searchmaster.ui.splash.SplashActivity;

import app.browser.AddSpeedDialFragment;
import app.browser.TabsFragment;

import app.home.HomeCommunicator;

import app.splash.SplashCheckCoroutine;
import app.splash.SplashViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import menu.MoreBrowserFragment;
import menu.MoreEditorFragment;

import s5.i_2;

import kotlinx.coroutines.Dispatchers;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View value) {
        switch (kind) {
            case 0:
                HistoryActivity activity = (HistoryActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            case 1:
                AddSpeedDialFragment fragment = (AddSpeedDialFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // When the fragment's dialog is an s5.h_2, e() is called first whenever its y is
                // still null, and only then is y.D read.
                Dialog dialog = fragment.B0;
                if (dialog instanceof s5.h_2) {
                    s5.h_2 sheet = (s5.h_2) dialog;
                    if (sheet.y == null) {
                        sheet.e();
                    }
                    boolean expanded = sheet.y.D;
                }
                fragment.V(false, false);
                return;
            case 2:
                TabsFragment tabs = (TabsFragment) target;
                Intrinsics.checkNotNullParameter(tabs, "this$0");
                HomeCommunicator communicator = tabs.communicator;
                // With no communicator no tab is opened, but V(true, false) still runs.
                if (communicator != null) {
                    communicator.openNewTab();
                }
                tabs.V(true, false);
                return;
            case 3:
                i_2 browserFragment = (MoreBrowserFragment) target;
                Intrinsics.checkNotNullParameter(browserFragment, "this$0");
                browserFragment.Z();
                return;
            case 4:
                i_2 editorFragment = (MoreEditorFragment) target;
                Intrinsics.checkNotNullParameter(editorFragment, "this$0");
                editorFragment.Z();
                return;
            default:
                SplashActivity splash = (SplashActivity) target;
                Intrinsics.checkNotNullParameter(splash, "this$0");
                // The Lazy yields the same view model on every click, so the Loading state and the
                // check go to one instance.
                SplashViewModel viewModel = (SplashViewModel) splash.viewModelLazy.getValue();
                // Result.Loading is handed to the result holder before the check is launched, so
                // it is set first.
                viewModel.getResult().i(Result.Loading.INSTANCE);
                // A new CoroutineScope on IO is made per click and kept by no one, so the check is
                // not tied to the activity's lifecycle and repeated clicks start checks that run
                // side by side.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashCheckCoroutine(viewModel, null));
        }
    }
}
