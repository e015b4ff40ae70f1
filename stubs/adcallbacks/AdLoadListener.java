// Stand-in for Google Mobile Ads' RewardedAdLoadCallback under the name the code uses: onLoaded
// gets the ad (a com.google.android.gms.internal.ads.pt), onFailedToLoad the error.
package adcallbacks;

import adrequests.LoadError;

public abstract class AdLoadListener {
    public void onLoaded(Object ad) {
    }

    public void onFailedToLoad(LoadError error) {
    }
}
