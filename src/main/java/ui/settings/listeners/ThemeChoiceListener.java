/*
 * Dialog click listener for the theme picker. When the value in selectedOption's w field differs
 * from themeId, it launches ThemeChangeCoroutine on the activity's lifecycle scope and logs a
 * Theme Changed event; choosing the current theme does nothing.
 */
package ui.settings.listeners;

import android.content.DialogInterface;
import androidx.lifecycle.LifecycleOwnerKt;

import com.gulumulu.searchmaster.Application;
import com.gulumulu.searchmaster.ui.settings.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.os.BundleKt;

import kotlin.Pair;

import holders.CursorHolder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ThemeChoiceListener implements DialogInterface.OnClickListener {
    public final CursorHolder selectedOption;
    public final int themeId;
    public final SettingsActivity settingsActivity;

    public ThemeChoiceListener(CursorHolder selectedOption, int themeId, SettingsActivity settingsActivity) {
        this.selectedOption = selectedOption;
        this.themeId = themeId;
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CursorHolder selected = selectedOption;
        // Both checks stop with an exception if the captured holder or activity is null.
        Intrinsics.checkNotNullParameter(selected, "$selected");
        SettingsActivity activity = settingsActivity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Example: with selected.w at 2 and themeId at 2 nothing happens; with 1 and 2 the change
        // runs and the bundle carries theme=1.
        if (selected.w != themeId) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThemeChangeCoroutine(activity, selected, null));
            Application.analytics.logEvent("Theme Changed", BundleKt.bundleOf(new Pair[]{
                    new Pair("theme", selected.w)
            }));
        }
    }
}
