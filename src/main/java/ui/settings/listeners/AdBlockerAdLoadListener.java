/*
 * Receives the outcome of the ad request that SettingsSwitchListener starts when the ad blocker
 * switch is turned on. On success the loaded object is handed the activity and a MultiCallback,
 * and the loading MessageBar is dismissed. On failure the switch that was disabled for the request
 * is re-enabled and unchecked, the bar is dismissed and an error message is shown. The MessageBar
 * passed in is the one SettingsSwitchListener showed before starting the load.
 */
package ui.settings.listeners;

import android.util.Log;
import android.widget.Switch;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.internal.ads.p70;
import com.google.android.gms.internal.ads.pt;
import com.gulumulu.searchmaster.ui.settings.SettingsActivity;

import adcallbacks.AdLoadListener;

import adrequests.LoadError;

import callbacks.MultiCallback;

import kotlin.jvm.internal.Intrinsics;

import messages.MessageBar;

public final class AdBlockerAdLoadListener extends AdLoadListener {
    public final SettingsActivity settingsActivity;
    public final MessageBar loadingState;

    public AdBlockerAdLoadListener(SettingsActivity settingsActivity, MessageBar loadingState) {
        this.settingsActivity = settingsActivity;
        this.loadingState = loadingState;
    }

    @Override
    public void onLoaded(Object ad) {
        pt rewardedAd = (pt) ad;
        Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
        Log.d(settingsActivity.tag, "Ad was loaded.");
        rewardedAd.b(settingsActivity, new MultiCallback(19, settingsActivity));
        loadingState.dismiss(3);
    }

    @Override
    public void onFailedToLoad(LoadError errorCode) {
        Log.d(settingsActivity.tag, (String)errorCode.message);
        // The activity's binding is read again before each use, and each null check throws rather
        // than continuing, so a failure that arrives before the binding is set stops here.
        p70 binding = settingsActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }
        ((Switch) binding.f).setEnabled(true);
        binding = settingsActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }
        ((Switch) binding.f).setChecked(false);
        loadingState.dismiss(3);
        binding = settingsActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }
        MessageBar.make((CoordinatorLayout) binding.d, "Failed to load ad. Please check your internet connection", -1).show();
    }
}
