/*
 * Change listener for the settings switches, where switchId picks the behaviour: 0 saves the
 * location setting through LocationSettingCoroutine on the IO dispatcher, and any other id drives
 * the ad blocker. Turning the ad blocker on when the last ad request is 60 seconds or more in the
 * past starts an ad load, disables the switch and shows a loading MessageBar that
 * AdBlockerAdLoadListener later dismisses. Turning it on within those 60 seconds, or turning it
 * off, updates Application.adBlockerState directly. Each change is logged to
 * Application.analytics.
 */
package ui.settings.listeners;

import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.internal.ads.p70;
import com.google.android.gms.internal.ads.pt;
import com.gulumulu.searchmaster.Application;
import com.gulumulu.searchmaster.ui.settings.SettingsActivity;

import adrequests.LoadRequest;
import adrequests.RequestBuilder;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import messages.MessageBar;

public final class SettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int switchId;
    public final SettingsActivity settingsActivity;

    public SettingsSwitchListener(SettingsActivity settingsActivity, int switchId) {
        this.switchId = switchId;
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (switchId) {
            case 0:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(settingsActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LocationSettingCoroutine(settingsActivity, isChecked, null));
                if (isChecked)
                    Application.analytics.logEvent("Location Enabled", null);
                else
                    Application.analytics.logEvent("Location Disabled", null);
                break;
            default:
                if (isChecked) {
                    // Example: with lastAdRequestTime at 100000 and the clock at 130000 the gap is
                    // 30000 ms, below 60000, so the else branch sets the state to true without a
                    // new request; at 160000 or later a load starts.
                    if (System.currentTimeMillis() - Application.lastAdRequestTime >= 60000L) { // 60 seconds cooldown
                        RequestBuilder adRequest = new RequestBuilder();
                        LoadRequest callback = new LoadRequest(adRequest);
                        p70 binding = settingsActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                            throw null;
                        }
                        MessageBar contentLoadingProgressBar =
                                MessageBar.make((CoordinatorLayout) binding.d, "Loading Ad, Please wait...", -2);
                        binding = settingsActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                            throw null;
                        }
                        ((Switch) binding.f).setEnabled(false);
                        // AdBlockerAdLoadListener re-enables the switch when the load fails.
                        contentLoadingProgressBar.show();
                        pt.a(settingsActivity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", callback, new AdBlockerAdLoadListener(settingsActivity, contentLoadingProgressBar));
                        // The timestamp is taken after the load call returns, so the cooldown
                        // counts from the start of the request, not from its result.
                        Application.lastAdRequestTime = System.currentTimeMillis();
                    }
                    else {
                        Application.adBlockerState.update(true);
                    }
                } else {
                    Application.adBlockerState.update(false);
                }
                // Logging follows isChecked alone, so an enable event is recorded even when the
                // change only started an ad load.
                if (isChecked)
                    Application.analytics.logEvent("Adblocker Enabled", null);
                else
                    Application.analytics.logEvent("Adblocker Disabled", null);
                break;
        }
    }
}
