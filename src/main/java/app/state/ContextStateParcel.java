/*
 * Carries a title, four boolean display flags and a Context through a Parcel. The constructor
 * receives the Context as an IBinder and unwraps it. writeToParcel wraps it again and writes every
 * field as a numbered entry inside one object opened and closed by ParcelHelpers.
 */
package app.state;

import creators.IndexedCreator;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcelables.ParcelableBase;
import parcelhelpers.ParcelHelpers;
import wrappers.BinderWrapper;

public final class ContextStateParcel extends ParcelableBase {
    public static final Parcelable.Creator<ContextStateParcel> CREATOR = new IndexedCreator(23);
    public final Context context;
    public final boolean desktopMode;
    public final boolean fullscreen;
    public final boolean nightMode;
    public final boolean privateMode;
    public final String title;

    public ContextStateParcel(String title, boolean privateMode, boolean desktopMode, IBinder context, boolean fullscreen, boolean nightMode) {
        this.title = title;
        this.privateMode = privateMode;
        this.desktopMode = desktopMode;
        // The binder is turned into a BinderWrapper and then unwrapped, so context holds the
        // object carried by the binder, not the binder itself; a non-null result that is not a
        // Context fails the cast.
        this.context = (Context) BinderWrapper.unwrap(BinderWrapper.fromBinder(context));
        this.fullscreen = fullscreen;
        this.nightMode = nightMode;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // start marks where the object begins and is handed to finishObject, so every field write
        // must stay between these two calls.
        int start = ParcelHelpers.beginObject(dest, 20293);
        ParcelHelpers.writeString(dest, 1, this.title);
        // Each boolean goes out as a header of size 4 for its field id, then an int of 1 or 0;
        // privateMode true becomes header (2, 4) followed by 1.
        ParcelHelpers.writeHeader(dest, 2, 4);
        dest.writeInt(this.privateMode ? 1 : 0);
        ParcelHelpers.writeHeader(dest, 3, 4);
        dest.writeInt(this.desktopMode ? 1 : 0);
        // The Context is wrapped in a new BinderWrapper so it travels as a binder again.
        ParcelHelpers.writeBinder(dest, 4, new BinderWrapper(this.context));
        ParcelHelpers.writeHeader(dest, 5, 4);
        dest.writeInt(this.fullscreen ? 1 : 0);
        ParcelHelpers.writeHeader(dest, 6, 4);
        dest.writeInt(this.nightMode ? 1 : 0);
        ParcelHelpers.finishObject(dest, start);
    }
}
