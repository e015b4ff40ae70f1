/*
 * Starts the app the way a launcher does. The activity named by the package's launch intent is
 * built, and the main looper is pumped until that activity starts HomeActivity. Home must then
 * show its query field. Finally the decor view is drawn into an ARGB_8888 bitmap and written out
 * as a PNG, with the class in Robolectric's native graphics mode so that drawing produces real
 * pixels.
 */
package com.gulumulu.searchmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.gulumulu.searchmaster.ui.home.HomeActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import searchapi.SearchApiServer;

/** The start (README): the launcher activity the manifest names, on to Home; saves target/start.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void theLauncherOpensHomeOnTheSearchEditor() throws Exception {
        SearchApiServer.start();
        Context context = ApplicationProvider.getApplicationContext();
        // The launcher class is read from the manifest's launch intent rather than named, so the
        // test follows whichever activity the manifest marks as the launcher.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        Intent next = null;
        // Up to 150 polls, 100 ms apart, give the splash about 15 s to start the next screen.
        for (int i = 0; i < 150 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
            if (next == null) Thread.sleep(100);
        }
        assertNotNull("the splash opened no screen", next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // One more idle lets the work Home posted run before visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        View query = home.findViewById(R.id.etQuery);
        assertTrue(query != null && query.isShown());

        View root = home.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so this step relies on setup() having
        // already laid out the window.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The quality of 100 has no effect on PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A non-empty file shows the PNG was written. The target path is relative to the working
        // directory.
        assertTrue(png.length() > 0);
    }
}
