/*
 * Implements several callback interfaces, and the methods that read target expect it to hold
 * different kinds of object: a directory File for reading and writing files, a NavBar for menu
 * selection, and whatever FabSize accepts for the size and padding getters. Each of these methods
 * casts or passes target on its own, so an instance serves only the callbacks that match what it
 * was built with. Menu selection forwards the chosen item to the BrowserFragment held by the bar's
 * listener. Window inset handling ignores target and only adjusts the given view's padding.
 */
package app.ui.navigation;

import fab.FabSize;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import navbar.NavBar;

import com.google.android.gms.internal.ads.qv1;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.gulumulu.searchmaster.Application;
import com.gulumulu.searchmaster.R;
import com.gulumulu.searchmaster.ui.history.HistoryActivity;
import com.gulumulu.searchmaster.ui.settings.SettingsActivity;

import arrays.ArrayUtils;

import menu.MenuCallback;
import menu.OptionsMenu;

import listeners.ViewListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.WeakHashMap;

import components.InstanceContainer;
import components.InstanceFactory;

import viewcompat.ViewLayoutHelper;
import viewcompat.ViewRegistry;
import viewcompat.WindowInsetsData;

import padding.PaddingState;

import callbacks.ViewCallback;

import app.browser.BrowserFragment;
import app.browser.MenuSelectionListener;
import app.databinding.SearchBinding;
import io.buffer.ExposedByteArrayStream;
import app.update.HomeCommunicator;
import kotlin.io.CloseableKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.ConstantsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FloatingButtonDelegate implements FabSize, ViewCallback, MenuCallback, ViewListener, InstanceFactory {
    /**
     * Held as Object and cast by each method that needs it; the no-argument constructor leaves it
     * null.
     */
    public Object target;

    public FloatingButtonDelegate(Object target) {
        this.target = target;
    }

    @Override
    public final int getPaddingStart() {
        // Start and end padding both come from collapsedPadding, so the two sides always match.
        return FabSize.collapsedPadding(this.target);
    }

    /**
     * Reads the whole file named name inside the directory held in target. It returns fewer bytes
     * if the file shrinks during the read, and more if it grows.
     */
    public final byte[] readFile(String name) {
        try {
            Intrinsics.checkNotNullParameter(name, "name");
            File file = new File((File) this.target, name);
            FileInputStream fileInputStream = new FileInputStream(file);
            byte[] result;
            try {
                long length = file.length();
                // A length above Integer.MAX_VALUE cannot fit in one array, so OutOfMemoryError is
                // thrown before anything is allocated.
                if (length <= 2147483647L) {
                    int fileSize = (int) length;
                    byte[] bytes = new byte[fileSize];
                    int remaining = fileSize;
                    int offset = 0;
                    // Reads until the expected count is filled or the stream ends early; a read
                    // result below zero means end of stream.
                    while (remaining > 0) {
                        int read = fileInputStream.read(bytes, offset, remaining);
                        if (read < 0) {
                            break;
                        }
                        remaining -= read;
                        offset += read;
                    }
                    // The file shrank: if length was 100 but only 60 bytes arrived, the result is
                    // the first 60 bytes.
                    if (remaining > 0) {
                        byte[] copyOf = Arrays.copyOf(bytes, offset);
                        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
                        result = copyOf;
                    } else {
                        // One more read checks that nothing follows the expected bytes; -1 means
                        // the array already holds the whole file.
                        int nextByte = fileInputStream.read();
                        if (nextByte == -1) {
                            result = bytes;
                        } else {
                            // The file grew while reading; collect the rest and append it
                            ExposedByteArrayStream extra = new ExposedByteArrayStream(8193);
                            extra.write(nextByte);
                            // Copies the rest of the stream after the single probe byte already
                            // written to extra.
                            ByteStreamsKt.copyTo(fileInputStream, extra, ConstantsKt.DEFAULT_BUFFER_SIZE);
                            // A negative total means the int sum overflowed. For example,
                            // 2,000,000,000 plus 200,000,000 wraps below zero and leads to
                            // OutOfMemoryError.
                            int totalSize = extra.size() + fileSize;
                            if (totalSize >= 0) {
                                byte[] buffer = extra.getBuffer();
                                // Arrays.copyOf keeps the first fileSize bytes and pads with zeros
                                // up to totalSize, leaving room for the extra.size() bytes held in
                                // the stream's buffer.
                                byte[] expanded = Arrays.copyOf(bytes, totalSize);
                                Intrinsics.checkNotNullExpressionValue(expanded, "copyOf(this, newSize)");
                                ArrayUtils.copyInto(buffer, fileSize, 0, expanded, extra.size());
                                result = expanded;
                            } else {
                                throw new OutOfMemoryError("File " + file + " is too big to fit in memory.");
                            }
                        }
                    }
                } else {
                    throw new OutOfMemoryError("File " + file + " is too big (" + length + " bytes) to fit in memory.");
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    // Closes the stream while the failure propagates, so a failed read does not
                    // leave the file open.
                    CloseableKt.closeFinally(fileInputStream, e);
                }
            }
            CloseableKt.closeFinally(fileInputStream, null);
            return result;
        } catch (Throwable undeclared) {
            // Rethrows any failure, including an IOException from opening or reading the file,
            // unchanged, even though the method declares no checked exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Creates the file name inside the directory in target, or truncates it if it exists, and
     * writes every byte of byteArray. A null name or array fails before the file is opened.
     */
    public final void writeFile(String name, byte[] byteArray) {
        try {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(byteArray, "byteArray");
            File file = new File((File) this.target, name);
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                fileOutputStream.write(byteArray);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(fileOutputStream, e);
                }
            }
            CloseableKt.closeFinally(fileOutputStream, null);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final int getPaddingEnd() {
        return FabSize.collapsedPadding(this.target);
    }

    @Override
    public final int getHeight() {
        // Height and width both come from collapsedSize, so getLayoutParams always yields a
        // square.
        return FabSize.collapsedSize(this.target);
    }

    @Override
    public final ViewGroup.LayoutParams getLayoutParams() {
        return new ViewGroup.LayoutParams(getWidth(), getHeight());
    }

    @Override
    public final int getWidth() {
        return FabSize.collapsedSize(this.target);
    }

    @Override
    public final boolean onMenuItemSelected(OptionsMenu menu, MenuItem menuItem) {
        boolean handled = false;
        NavBar navBar = (NavBar) this.target;
        // Throws NullPointerException here when target is null, before the listener is read.
        navBar.getClass();
        BottomNavigationView.OnNavigationItemSelectedListener listener = navBar.itemSelectedListener;
        if (listener != null) {
            MenuSelectionListener selection = (MenuSelectionListener) listener;
            int mode = selection.mode;
            BrowserFragment fragment = selection.fragment;
            // Mode 0 handles back, forward, home and settings. Any other mode handles history, new
            // tab and settings.
            switch (mode) {
                case 0: {
                    int noRequest = BrowserFragment.NO_REQUEST;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(menuItem, "it");
                    switch (menuItem.getItemId()) {
                        case R.id.menu_back:
                            fragment.navigateBack(false);
                            break;
                        case R.id.menu_forward:
                            // mBinding must be non-null at this point; checkNotNull throws before
                            // forward navigation is attempted through the binding.
                            qv1 binding = fragment.mBinding;
                            Intrinsics.checkNotNull(binding);
                            ((SearchBinding) binding.z).browser.goForward();
                            break;
                        case R.id.menu_home:
                            // Home calls navigateBack with true instead of false and also logs a
                            // "Show Home" analytics event.
                            fragment.navigateBack(true);
                            Application.analytics.logEvent("Show Home", null);
                            break;
                        case R.id.menu_settings:
                            // In both modes, settings starts SettingsActivity from the fragment's
                            // host activity.
                            Context context = fragment.getHostActivity();
                            context.startActivity(new Intent(context, SettingsActivity.class));
                            break;
                    }
                    break;
                }
                default: {
                    int noRequest = BrowserFragment.NO_REQUEST;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(menuItem, "it");
                    int itemId = menuItem.getItemId();
                    // Any id other than history, new tab or settings falls through without action,
                    // but the method still reports it as handled.
                    if (itemId != R.id.menu_history) {
                        if (itemId != R.id.menu_new_tab) {
                            if (itemId == R.id.menu_settings) {
                                Context context = fragment.getHostActivity();
                                context.startActivity(new Intent(context, SettingsActivity.class));
                            }
                            break;
                        } else {
                            HomeCommunicator homeCommunicator = fragment.communicator;
                            // The communicator must be set before a new tab is opened. If
                            // throwUninitializedPropertyAccessException returned normally, throw null would still end
                            // with a NullPointerException.
                            if (homeCommunicator != null) {
                                homeCommunicator.openNewTab();
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("communicator");
                                throw null;
                            }
                        }
                    } else {
                        Context context = fragment.getHostActivity();
                        context.startActivity(new Intent(context, HistoryActivity.class));
                        break;
                    }
                }
            }
            // Set after any listener dispatch, whether or not an item matched.
            handled = true;
        }
        return handled;
    }

    @Override
    public final WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets, PaddingState padding) {
        // padding is updated in place, so the caller's PaddingState holds the new bottom, start
        // and end values after this call.
        padding.bottom = insets.getBottomInset() + padding.bottom;
        WeakHashMap viewMap = ViewRegistry.viewMap;
        int layoutDirection = ViewLayoutHelper.getLayoutDirection(view);
        int leftInset = insets.getLeftInset();
        int rightInset = insets.getRightInset();
        boolean isRtl = true;
        // Layout direction 1 is Android's right-to-left value; every other value is treated as
        // left-to-right.
        if (1 != layoutDirection) {
            isRtl = false;
        }
        // With left 10 and right 30 in a right-to-left layout, start padding gains 30 and end
        // padding gains 10; left-to-right swaps them.
        int startInset = isRtl ? rightInset : leftInset;
        int start = padding.start + startInset;
        padding.start = start;
        // In right-to-left layouts the end edge takes the left inset
        if (isRtl) {
            rightInset = leftInset;
        }
        int end = padding.end + rightInset;
        padding.end = end;
        // Top padding is reapplied unchanged, and the insets are returned as received so later
        // handlers still see them.
        ViewLayoutHelper.setPaddingRelative(view, start, padding.top, end, padding.bottom);
        return insets;
    }

    @Override
    public final void onMenuModeChange(OptionsMenu menu) {
    }

    @Override
    public final Object create(InstanceContainer container) {
        return null;
    }

    /**
     * Leaves target null, so any method here that casts or dereferences target gets null.
     */
    public FloatingButtonDelegate() {
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is. Callers write
        // throw sneakyThrow(...) so the catch block always ends in a throw.
        throw (T) thrown;
    }
}
