package callbacks;

import android.widget.Switch;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.ads.p70;
import com.gulumulu.searchmaster.Application;
import com.gulumulu.searchmaster.ui.settings.SettingsActivity;

/**
 * The app's reward lambdas, merged by kind. Kind 19: the rewarded ad of the ad-blocker switch was
 * watched, so the blocker is enabled and the switch, disabled while the ad loaded, is usable again.
 */
public final class MultiCallback implements OnUserEarnedRewardListener {
    public final int kind;
    public final Object target;

    public MultiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        SettingsActivity activity = (SettingsActivity) target;
        Application.adBlockerState.update(true);
        p70 binding = activity.binding;
        if (binding != null) {
            ((Switch) binding.f).setEnabled(true);
            ((Switch) binding.f).setChecked(true);
        }
    }
}
