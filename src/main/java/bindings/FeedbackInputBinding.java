/*
 * Carries the two views of the feedback input layout: its LinearLayout root and the
 * TextInputEditText the user types into.
 */
package bindings;

import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;

/** View binding of layout_feedback_input. */
public final class FeedbackInputBinding {
    public final LinearLayout root;
    public final TextInputEditText etInput;

    public FeedbackInputBinding(LinearLayout root, TextInputEditText etInput) {
        this.root = root;
        this.etInput = etInput;
    }
}
