// Stub: appcompat SupportMenuInflater under its shrunk name, inflating into an i.o_2's menu.
package h;

import android.content.Context;

import androidx.appcompat.view.SupportMenuInflater;

public class i_2 {
    public final SupportMenuInflater inflater;

    public i_2(Context context) {
        this.inflater = new SupportMenuInflater(context);
    }

    public final void inflate(int menuRes, i.o_2 menu) {
        inflater.inflate(menuRes, menu.menu);
    }
}
