/*
 * Handles a press of the speed dial form's submit button. In create mode it builds a new SpeedDial
 * from the two text fields and saves it through the fragment's view model. In edit mode it writes
 * the fields into the dial that AddSpeedDialFragment decoded and starts an UpdateSpeedDialJob for
 * it. Both paths log an analytics event with the title and URL, and then the sheet is dismissed.
 */
package app.browser;

import android.app.Dialog;
import android.view.View;

import com.google.android.gms.internal.ads.vi0;
import com.google.android.material.textfield.TextInputEditText;
import com.gulumulu.searchmaster.Application;
import com.gulumulu.searchmaster.data.model.SpeedDial;

import androidx.core.os.BundleKt;

import kotlinx.coroutines.Dispatchers;

import enums.Ordinals;

import reflect.BitmapRef;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import sheet.BottomSheetDialogImpl;

import kotlin.Pair;

import widget.FieldHolder;

public final class SpeedDialSaveListener implements View.OnClickListener {
    public final FieldHolder binding;
    public final AddSpeedDialFragment fragment;
    /**
     * Shared with the fragment; only its edit path sets element, to the decoded dial.
     */
    public final BitmapRef speedDial;
    public final int actionType;

    public SpeedDialSaveListener(int actionType, FieldHolder binding, AddSpeedDialFragment addSpeedDialFragment, BitmapRef bitmapRef) {
        this.actionType = actionType;
        this.binding = binding;
        this.fragment = addSpeedDialFragment;
        this.speedDial = bitmapRef;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int defaultID;
        defaultID = AddSpeedDialFragment.DEFAULT_ID;
        vi0.q(this.actionType, "$actionType");
        Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Intrinsics.checkNotNullParameter(this.speedDial, "$speedDial");
        int type = this.actionType;
        if (Ordinals.ordinalOf(type) == 0) {
            // String.valueOf turns a null Editable into the text "null" rather than failing.
            String title = String.valueOf(((TextInputEditText) this.binding.fourth).getText());
            String url = String.valueOf(((TextInputEditText) this.binding.fifth).getText());
            ((SpeedDialViewModel) this.fragment.viewModel.getValue()).saveSpeedDial(new SpeedDial(0, title, url, 1, null));
            Application.analytics.logEvent("Create new Speed Dial", BundleKt.bundleOf(new Pair("url", url), new Pair("title", title)));
        } else if (Ordinals.ordinalOf(type) == 1) {
            // Edit mode with no decoded dial returns early, so the sheet stays open.
            if (this.speedDial.element == null) {
                return;
            }
            String title2 = String.valueOf(((TextInputEditText) this.binding.fourth).getText());
            String url2 = String.valueOf(((TextInputEditText) this.binding.fifth).getText());
            ((SpeedDial) this.speedDial.element).setTitle(title2);
            ((SpeedDial) this.speedDial.element).setUrl(url2);
            SpeedDialViewModel speedDialViewModel = (SpeedDialViewModel) this.fragment.viewModel.getValue();
            SpeedDial speedDial = (SpeedDial) this.speedDial.element;
            Intrinsics.checkNotNullParameter(speedDial, "speedDial");
            // The job runs in a new main-thread coroutine scope that is not tied to the fragment's
            // lifecycle, so it keeps running after the sheet is dismissed.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateSpeedDialJob(speedDialViewModel, speedDial, null));
            Application.analytics.logEvent("Edit Speed Dial Click", BundleKt.bundleOf(new Pair("url", url2), new Pair("title", title2)));
        }
        final Dialog localDialog = this.fragment.mDialog;
        if (localDialog instanceof BottomSheetDialogImpl) {
            BottomSheetDialogImpl bottomSheetDialog = (BottomSheetDialogImpl) localDialog;
            // ensureBehavior runs first because behavior can still be null here.
            if (bottomSheetDialog.behavior == null) {
                bottomSheetDialog.ensureBehavior();
            }
            boolean enabled = bottomSheetDialog.behavior.enabled;
        }
        // Reached after both save branches and also for any other ordinal, so the sheet closes
        // even when neither branch ran.
        this.fragment.dismissInternal(false, false);
    }
}
