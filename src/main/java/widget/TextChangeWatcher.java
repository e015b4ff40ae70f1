package widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Text watcher of the speed-dial sheet's URL field (kind 3): the submit button (the holder's
 * third view) is enabled only while the URL is not blank.
 */
public final class TextChangeWatcher implements TextWatcher {
    public final int kind;
    public final FieldHolder holder;

    public TextChangeWatcher(int kind, FieldHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        ((View) holder.third).setEnabled(text != null && text.toString().trim().length() > 0);
    }
}
