package app.update;

import android.app.PendingIntent;

import com.google.android.play.core.appupdate.AppUpdateOptions;

public final class UpdateIntents {
    public final int updateType;
    public final long startTime;
    public final long currentTime;

    public final PendingIntent flexibleIntent;
    public final PendingIntent immediateIntent;
    public final PendingIntent flexibleFallbackIntent;
    public final PendingIntent immediateFallbackIntent;

    public boolean isRegistered = false;

    public UpdateIntents(
            int updateType,
            long startTime,
            long currentTime,
            PendingIntent flexible,
            PendingIntent immediate,
            PendingIntent fallbackFlexible,
            PendingIntent fallbackImmediate) {
        this.updateType = updateType;
        this.startTime = startTime;
        this.currentTime = currentTime;
        this.flexibleIntent = flexible;
        this.immediateIntent = immediate;
        this.flexibleFallbackIntent = fallbackFlexible;
        this.immediateFallbackIntent = fallbackImmediate;
    }

    /**
     * options.appUpdateType() picks the kind: 0 uses the immediate intents, 1 uses the flexible
     * ones, and any other value returns null. A non-null primary always wins over its fallback.
     */
    public final PendingIntent pickIntent(AppUpdateOptions options) {
        long now = this.currentTime;
        long requested = this.startTime;
        boolean allowAssetPackDeletion = options.allowAssetPackDeletion();
        int type = options.appUpdateType();
        if (type == 0) {
            PendingIntent primary = this.immediateIntent;
            if (primary != null) return primary;
            // The fallback needs options.allowAssetPackDeletion() and startTime <= currentTime.
            // With start 100 and now 90 this returns null, and the fallback itself may be null.
            if (allowAssetPackDeletion && requested <= now) return immediateFallbackIntent;
            return null;
        } else if (type == 1) {
            PendingIntent primary = this.flexibleIntent;
            if (primary != null) return primary;
            if (allowAssetPackDeletion && requested <= now) return flexibleFallbackIntent;
        }
        return null;
    }
}
