/*
 * Tests ThemeOverlayUtils, BottomNavigationItemStyle and three FloatingButtonDelegate roles: the
 * collapsed size of an extended floating button, a store that reads and writes files in one
 * directory, and insets added to relative padding. All views use one MaterialComponents-themed
 * context.
 */
package app.ui.navigation;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.test.core.app.ApplicationProvider;

import app.theme.ThemeOverlayUtils;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.gulumulu.searchmaster.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import padding.PaddingState;
import viewcompat.WindowInsetsData;

/** ThemeOverlayUtils, BottomNavigationItemStyle and the FloatingButtonDelegate roles. */
@RunWith(RobolectricTestRunner.class)
public class NavigationLibraryPartsTest {
    /**
     * Material widgets need a MaterialComponents theme, so each view and the theme wrapper are
     * built on it.
     */
    private final Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_MaterialComponents_Light);

    @Test
    public void themeOverlayIsAppliedOnce() {
        // A zero style leaves the context unwrapped.
        assertSame(context, ThemeOverlayUtils.wrapContext(context, null, 0, 0));
        Context wrapped = ThemeOverlayUtils.wrapContext(context, null, 0, R.style.Widget_MaterialComponents_TextInputLayout_OutlinedBox);
        // The OutlinedBox text-input style maps to its overlay, and the wrapper's field a holds
        // that overlay ID.
        assertEquals(R.style.ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox, ((h.d_2) wrapped).a);
        // An already wrapped context is returned as it is, so the overlay is not stacked twice.
        assertSame(wrapped, ThemeOverlayUtils.wrapContext(wrapped, null, 0, R.style.Widget_MaterialComponents_TextInputLayout_OutlinedBox));
    }

    @Test
    public void bottomNavigationItemUsesTheBottomNavigationResources() {
        BottomNavigationItemStyle item = new BottomNavigationItemStyle(context);
        assertEquals(R.layout.design_bottom_navigation_item, item.getItemLayoutResId());
        assertEquals(R.dimen.design_bottom_navigation_margin, item.getItemDefaultMarginResId());
        // The item inflates the bottom-navigation layout, so its icon view can be found.
        assertNotNull(item.findViewById(R.id.navigation_bar_item_icon_view));
    }

    @Test
    public void collapsedButtonIsASquareAroundItsIcon() {
        ExtendedFloatingActionButton fab = new ExtendedFloatingActionButton(context);
        FloatingButtonDelegate size = new FloatingButtonDelegate(fab);
        // The collapsed width and height are equal and positive, which makes the button square.
        assertTrue(size.getWidth() > 0);
        assertEquals(size.getWidth(), size.getHeight());
        assertEquals(size.getPaddingStart(), size.getPaddingEnd());
        // Horizontal padding centres the icon: for a width of 56 and an icon of 24, each side gets
        // (56 - 24) / 2 = 16.
        assertEquals((size.getWidth() - fab.getIconSize()) / 2, size.getPaddingStart());
        assertEquals(size.getWidth(), size.getLayoutParams().width);
    }

    @Test
    public void filesAreWrittenAndReadInTheTargetDirectory() throws Exception {
        File dir = Files.createTempDirectory("filter_data").toFile();
        // The delegate is bound to the temp directory, and file names resolve inside it.
        FloatingButtonDelegate store = new FloatingButtonDelegate(dir);
        byte[] data = "||ads.example^".getBytes(StandardCharsets.UTF_8);
        store.writeFile("custom", data);
        // The bytes land in a file of that name directly under the directory.
        assertArrayEquals(data, Files.readAllBytes(new File(dir, "custom").toPath()));
        assertArrayEquals(data, store.readFile("custom"));
        try {
            store.readFile("missing");
            fail("read a missing file");
        } catch (Exception e) {
            // A missing name surfaces as FileNotFoundException; the catch is broad and the type is
            // checked afterwards.
            assertTrue(e instanceof FileNotFoundException);
        }
    }

    @Test
    public void insetsAreAddedToTheRelativePadding() {
        View view = new View(context);
        // Insets of left 10, top 0, right 20 and bottom 30 are applied to start 1, top 2, end 3
        // and bottom 4.
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(10, 0, 20, 30)).build();
        PaddingState padding = new PaddingState(1, 2, 3, 4);
        new FloatingButtonDelegate().onApplyWindowInsets(view, new WindowInsetsData(insets), padding);
        // Start is 1 + 10 = 11, end is 3 + 20 = 23 and bottom is 4 + 30 = 34; the default
        // left-to-right layout maps left to start.
        assertEquals(11, padding.start);
        assertEquals(23, padding.end);
        assertEquals(34, padding.bottom);
        assertEquals(11, view.getPaddingStart());
        // The top inset is zero, so the view's top padding stays at its original 2.
        assertEquals(2, view.getPaddingTop());
        assertEquals(34, view.getPaddingBottom());
    }
}
