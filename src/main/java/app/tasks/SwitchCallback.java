/*
 * Packs several one-argument Kotlin lambdas into one class, choosing the behaviour by kind, with
 * owner and target as the captured values. invoke routes kinds 0, 5 and 6 to onFailure and kinds
 * 1, 2 and 4 to onValueChanged, handles kind 3 (an immediate app-update check) itself and treats
 * any other kind as an enum descriptor builder. Inside onFailure and onValueChanged a second
 * switch picks the concrete action, so kind 6 and kind 4 land in those methods' default branches.
 * Each branch casts owner, target and the argument to fixed types and returns Unit.
 */
package app.tasks;

import android.app.Activity;
import android.content.IntentSender;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.google.android.gms.internal.ads.p70;
import com.gulumulu.searchmaster.R;
import com.gulumulu.searchmaster.ui.settings.SettingsActivity;
import com.gulumulu.searchmaster.ui.widget.SMBrowser;

import d2.c_2;

import e9.j_2;

import ea.d_2;

import app.dao.FragmentAnimationHelper;

import ia.q_2;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import app.browser.TabItem;
import app.browser.TabAdapter;
import app.browser.TabsFragment;
import app.browser.BrowserFragment;
import app.browser.SpeedDialViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import r.g_2;
import r.h_2;

import kotlinx.coroutines.Deferred;

import app.util.JsonHolder;
import app.util.TabRegistry;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchCallback extends Lambda<Object> implements Function1<Object, Object> {
    public final int kind;
    public final Object owner;
    public final Object target;

    public SwitchCallback(int kind, Object owner, Object target) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any throwable, checked or not, is rethrown unchanged through sneakyThrow, since invoke
        // declares none.
        try {
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            int kind = this.kind;
            Object obj2 = this.target;
            Object obj3 = this.owner;
            switch (kind) {
                case 0:
                    onFailure((Throwable) obj);
                    return unit;
                case 1:
                    onValueChanged((Integer) obj);
                    return unit;
                case 2:
                    onValueChanged((Integer) obj);
                    return unit;
                case 3:
                    n6.a_2 updateIntents = (n6.a_2) obj;
                    // Proceeds only when an update is available and an intent exists for its type.
                    if (updateIntents.a == UpdateAvailability.UPDATE_AVAILABLE && updateIntents.a(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)) != null) {
                        AppUpdateManager appUpdateManager = (AppUpdateManager) obj3;
                        SettingsActivity settingsActivity = (SettingsActivity) obj2;
                        // The activity supplies the request code and is also stored in the
                        // starter's w field before the flow starts.
                        int requestCode = settingsActivity.updateRequestCode;
                        ((n6.f_2) appUpdateManager).getClass();
                        AppUpdateOptions updateType = AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE);
                        s5.d_2 starter = new s5.d_2();
                        starter.w = settingsActivity;
                        // The h flag on the update info is set before starting, so the same info
                        // object starts the flow at most once even if this lambda runs again with
                        // it.
                        if (updateIntents.a(updateType) != null && !updateIntents.h) {
                            updateIntents.h = true;
                            appUpdateManager.startUpdateFlowForResult(updateIntents.a(updateType), starter, updateType, requestCode);
                        }
                    }
                    return unit;
                case 4:
                    onValueChanged((Integer) obj);
                    return unit;
                case 5:
                    onFailure((Throwable) obj);
                    return unit;
                case 6:
                    onFailure((Throwable) obj);
                    return unit;
                default:
                    ga.a_2 buildSerialDescriptor = (ga.a_2) obj;
                    Intrinsics.checkNotNullParameter(buildSerialDescriptor, "$receiver");
                    // Adds one element per enum constant, in array order: for serial name "Mode"
                    // and constant DARK, it adds an element named DARK with a descriptor named
                    // "Mode.DARK".
                    for (Enum constant : (Enum[]) ((q_2) obj3).c) {
                        ga.g_2 commonDescriptor = n6.c_2.e(((String) obj2) + '.' + constant.name(), ga.l_2.d, new SerialDescriptor[0]);
                        ga.a_2.a(buildSerialDescriptor, constant.name(), commonDescriptor);
                    }
                    return unit;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Only kinds 0 and 5 have their own branches; every other kind, including 6, passes target to
     * e on the owner. Kind 0 completes a completer from a finished Deferred: a null throwable
     * means success, a CancellationException cancels, and any other throwable fails it.
     */
    public final void onFailure(Throwable th) throws Throwable {
        int kind = this.kind;
        Object obj = this.target;
        Object obj2 = this.owner;
        switch (kind) {
            case 0:
                if (th == null) {
                    Object value = ((Deferred) obj).getCompleted();
                    h_2 completer = (h_2) obj2;
                    // d is set before the future is touched, in all three outcomes, even when no
                    // future is attached.
                    completer.d = true;
                    r.j_2 future = completer.b;
                    if (future != null) {
                        r.i_2 delegate = future.x;
                        delegate.getClass();
                        // A null completion value is replaced by g_2.C before being passed to
                        // g_2.B.g.
                        Object result = value == null ? g_2.C : value;
                        // The completer's a, b and c references are cleared only when g_2.B.g
                        // returns true; otherwise they are left set.
                        if (g_2.B.g(delegate, null, result)) {
                            g_2.c(delegate);
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    }
                    return;
                }
                if (th instanceof CancellationException) {
                    h_2 completer2 = (h_2) obj2;
                    completer2.d = true;
                    r.j_2 future2 = completer2.b;
                    if (future2 != null) {
                        // Cancels with interruption allowed, and clears the completer's references
                        // only if the cancel returned true.
                        if (future2.x.cancel(true)) {
                            completer2.a = null;
                            completer2.b = null;
                            completer2.c = null;
                            return;
                        }
                        return;
                    }
                    return;
                }
                h_2 completer3 = (h_2) obj2;
                completer3.d = true;
                r.j_2 future3 = completer3.b;
                if (future3 != null) {
                    // Any other throwable is handed to h; as with the other outcomes, the
                    // references are cleared only when that call returns true.
                    if (future3.x.h(th)) {
                        completer3.a = null;
                        completer3.b = null;
                        completer3.c = null;
                        return;
                    }
                    return;
                }
                return;
            case 5:
                ((y9.c_2) obj2).y.removeCallbacks((Runnable) obj);
                return;
            default:
                ((d_2) obj2).e(obj);
                return;
        }
    }

    /**
     * Kind 1 applies the browser's dark setting, kind 2 refreshes the tab list, and any other
     * kind, reached by 4, shows the chosen theme label.
     */
    public final void onValueChanged(Integer num) {
        int kind = this.kind;
        Object obj = this.target;
        Object obj2 = this.owner;
        switch (kind) {
            case 1:
                // Mode 0 follows the system: in night mode the settings get 2, otherwise 0. Mode 1
                // gives 0 and mode 2 gives 2. Each call happens only when y1.a_2.d("FORCE_DARK")
                // returns true, and a null or other value changes nothing here.
                if (num != null && num.intValue() == 0) {
                    Configuration configuration = ((BrowserFragment) obj2).requireContext().getResources().getConfiguration();
                    // 48 is UI_MODE_NIGHT_MASK and 32 is UI_MODE_NIGHT_YES.
                    if ((configuration.uiMode & 48) == 32) {
                        SMBrowser sMBrowser = (SMBrowser) obj;
                        sMBrowser.getClass();
                        if (y1.a_2.d("FORCE_DARK")) {
                            c_2.a(sMBrowser.getSettings(), 2);
                        } else {
                            kotlin.Lazy json = JsonHolder.json;
                        }
                    } else {
                        SMBrowser sMBrowser2 = (SMBrowser) obj;
                        sMBrowser2.getClass();
                        if (y1.a_2.d("FORCE_DARK")) {
                            c_2.a(sMBrowser2.getSettings(), 0);
                        }
                    }
                } else if (num != null && num.intValue() == 1) {
                    SMBrowser sMBrowser3 = (SMBrowser) obj;
                    sMBrowser3.getClass();
                    if (y1.a_2.d("FORCE_DARK")) {
                        c_2.a(sMBrowser3.getSettings(), 0);
                    }
                } else if (num != null && num.intValue() == 2) {
                    SMBrowser sMBrowser4 = (SMBrowser) obj;
                    sMBrowser4.getClass();
                    if (y1.a_2.d("FORCE_DARK")) {
                        c_2.a(sMBrowser4.getSettings(), 2);
                    } else {
                        kotlin.Lazy json2 = JsonHolder.json;
                    }
                }
                BrowserFragment browserFragment = (BrowserFragment) obj2;
                // The fragment is re-attached only when viewDestroyed is already true; this call
                // then sets it true, so a later emission re-attaches even if this one did not.
                if (browserFragment.viewDestroyed) {
                    // Detach and re-attach the fragment so it is redrawn
                    androidx.fragment.app.FragmentManager fragmentManager = browserFragment.getParentFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.setReorderingAllowed(true);
                    transaction.detach(browserFragment);
                    transaction.attach(browserFragment);
                    // commitAllowingStateLoss lets the transaction run even after the fragment
                    // manager has saved its state, where commit would throw.
                    transaction.commitAllowingStateLoss();
                }
                browserFragment.viewDestroyed = true;
                return;
            case 2:
                TabsFragment tabsFragment = (TabsFragment) obj2;
                int index = TabsFragment.DEFAULT_INDEX;
                SpeedDialViewModel viewModel = (SpeedDialViewModel) tabsFragment.viewModel.getValue();
                ArrayList tabs = new ArrayList();
                // Tabs are gathered in TabRegistry.tabIds order; an id for which findTab returns
                // null is skipped, so the list can be shorter than the id list.
                for (Number number : (ArrayList<Number>) TabRegistry.tabIds) {
                    BrowserFragment found = TabRegistry.findTab(number.intValue());
                    if (found != null) {
                        tabs.add(found);
                    }
                }
                int size = j_2.A0(tabs);
                ArrayList items = new ArrayList(size);
                for (BrowserFragment tab : (ArrayList<BrowserFragment>) tabs) {
                    int instanceId = tab.instanceId;
                    String title = tab.urlText;
                    // A null urlText falls back to the new_tab string resource as the title.
                    if (title == null) {
                        title = tabsFragment.getString(R.string.new_tab);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.new_tab)");
                    }
                    Bitmap snapshot = tab.snapshot;
                    items.add(new TabItem(instanceId, title, snapshot));
                }
                ((TabAdapter) obj).submitList(items);
                FragmentAnimationHelper binding = tabsFragment.binding;
                Intrinsics.checkNotNull(binding);
                ((TextView) binding.info).setText(String.valueOf(num));
                return;
            default:
                ((TextView) ((p70) obj2).k).setText(((SettingsActivity) obj).getResources().getStringArray(R.array.theme_choices)[num.intValue()]);
                return;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the method never returns
        // normally.
        throw (T) thrown;
    }
}
