// Stand-in for Google Mobile Ads' RewardedAd (not rebuilt, nothing leaves the machine): a = load,
// b = show. A load fails with a LoadError unless a test first calls deliverNextAd, which makes the
// next load deliver an ad whose showing grants its reward. Callbacks arrive on the main looper.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import adcallbacks.AdLoadListener;
import adrequests.LoadError;
import adrequests.LoadRequest;

public final class pt {
    private static int nextReward = -1;

    public final String adUnitId;
    public final int rewardAmount;

    private pt(String adUnitId, int rewardAmount) {
        this.adUnitId = adUnitId;
        this.rewardAmount = rewardAmount;
    }

    /** Test hook: the next load delivers an ad that grants rewardAmount when shown. */
    public static synchronized void deliverNextAd(int rewardAmount) {
        nextReward = rewardAmount;
    }

    public static void a(Context context, String adUnitId, LoadRequest request, AdLoadListener callback) {
        final int reward;
        synchronized (pt.class) {
            reward = nextReward;
            nextReward = -1;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (reward >= 0) {
                callback.onLoaded(new pt(adUnitId, reward));
            } else {
                callback.onFailedToLoad(new LoadError(3, "No ad config. (Google Mobile Ads is not available)"));
            }
        });
    }

    public final void b(Activity activity, OnUserEarnedRewardListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onUserEarnedReward(new RewardItem(rewardAmount, "reward")));
    }
}
