/*
 * Shows a bottom sheet form with title and URL fields that either creates a new speed dial or
 * edits one passed in as JSON. v inflates the layout and keeps its views in binding, and G needs
 * that binding. G reads the "action" argument to pick the mode and pre-fills the fields in edit
 * mode. It then gives the mode, the views and the decoded dial to a SpeedDialSaveListener on the
 * submit button. That listener reaches SpeedDialViewModel through viewModel and closes the sheet
 * after saving.
 */
package app.browser;

import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.b1_2;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.gulumulu.searchmaster.R;
import com.gulumulu.searchmaster.data.model.SpeedDial;

import actions.ActionTypes;
import androidx.viewbinding.ViewBindings;

import enums.Ordinals;

import app.history.ViewClickListener;

import reflect.BitmapRef;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import sheet.BottomSheetFragment;

import util.JsonHolder;

import viewmodel.ViewModels;

import widget.FieldHolder;
import widget.TextChangeWatcher;

public final class AddSpeedDialFragment extends BottomSheetFragment {
    /**
     * Always zero; SpeedDialSaveListener.onClick reads it.
     */
    public static final int DEFAULT_ID;
    /**
     * Set by v, and G does nothing while it is still null. second is the cancel button, third the
     * submit button, fourth the title field and fifth the URL field.
     */
    public FieldHolder binding;
    public final ViewModelLazy viewModel;

    static {
        DEFAULT_ID = 0;
    }

    public AddSpeedDialFragment() {
        // The view model is resolved lazily on its first getValue call, such as the one
        // SpeedDialSaveListener makes on submit.
        this.viewModel = ViewModels.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SpeedDialViewModel.class), new b1_2(1, this), new b1_2(2, this));
    }

    @Override
    public final View v(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.layout_add_speed_dial, viewGroup, false);
        // id always holds the view looked up last, so when a lookup returns null the exception
        // below names that missing view. For example, a layout without etUrl fails with the
        // resource name of R.id.etUrl.
        int id = R.id.btnCancel;
        MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, R.id.btnCancel);
        if (cancelButton != null) {
            id = R.id.btnSubmit;
            MaterialButton submitButton = ViewBindings.findChildViewById(rootView, R.id.btnSubmit);
            if (submitButton != null) {
                id = R.id.etTitle;
                TextInputEditText titleInput = ViewBindings.findChildViewById(rootView, R.id.etTitle);
                if (titleInput != null) {
                    id = R.id.etUrl;
                    TextInputEditText urlInput = ViewBindings.findChildViewById(rootView, R.id.etUrl);
                    if (urlInput != null) {
                        id = R.id.tlTitle;
                        TextInputLayout titleLayout = ViewBindings.findChildViewById(rootView, R.id.tlTitle);
                        if (titleLayout != null) {
                            id = R.id.tlUrl;
                            TextInputLayout urlLayout = ViewBindings.findChildViewById(rootView, R.id.tlUrl);
                            if (urlLayout != null) {
                                // The layout root must be a LinearLayout, or this cast throws
                                // ClassCastException.
                                LinearLayout root = (LinearLayout) rootView;
                                this.binding = new FieldHolder(root, cancelButton, submitButton, titleInput, urlInput, titleLayout, urlLayout);
                                return root;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void G(View view) {
        int action;
        Intrinsics.checkNotNullParameter(view, "view");
        FieldHolder holder = this.binding;
        if (holder != null) {
            BitmapRef bitmapRef = new BitmapRef();
            // With no arguments, or no "action" string among them, the mode value falls back to 1.
            if (this.mArguments == null || requireArguments().getString("action") == null) {
                action = 1;
            } else {
                String actionName = requireArguments().getString("action");
                Intrinsics.checkNotNull(actionName);
                action = ActionTypes.parse(actionName);
            }
            // Ordinal 0 only relabels the submit button, while ordinal 1 is the edit path and
            // needs a "data" argument; any other ordinal leaves the form as inflated.
            if (Ordinals.ordinalOf(action) == 0) {
                ((MaterialButton) holder.third).setText(getString(R.string.add));
            } else if (Ordinals.ordinalOf(action) == 1) {
                BaseBundle bundle = this.mArguments;
                String string = null;
                if (bundle == null || (string = bundle.getString("data")) == null) {
                    string = null;
                }
                // Edit mode without a "data" string stops here with an exception, before any field
                // is touched.
                Intrinsics.checkNotNull(string);
                // The decoded dial is kept in bitmapRef.element so the save listener can change
                // and store that same object.
                bitmapRef.element = ((Gson) JsonHolder.gson.getValue()).fromJson(string, SpeedDial.class);
                ((MaterialButton) holder.third).setEnabled(true);
                ((MaterialButton) holder.third).setText(getString(R.string.update));
                SpeedDial dial = (SpeedDial) bitmapRef.element;
                ((TextInputEditText) holder.fourth).setText(dial != null ? dial.getTitle() : null);
                SpeedDial dial2 = (SpeedDial) bitmapRef.element;
                ((TextInputEditText) holder.fifth).setText(dial2 != null ? dial2.getUrl() : null);
            }

            ((TextInputEditText) holder.fifth).addTextChangedListener(new TextChangeWatcher(3, holder));
            ((MaterialButton) holder.third).setOnClickListener(new SpeedDialSaveListener(action, holder, this, bitmapRef));
            ((MaterialButton) holder.second).setOnClickListener(new ViewClickListener(1, this));
        }
    }
}
