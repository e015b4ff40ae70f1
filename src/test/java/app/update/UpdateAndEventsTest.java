/*
 * Tests the update classes and EventForwarder. UpdateIntents.pickIntent chooses a PendingIntent by
 * update type, and falls back to the asset-pack-deletion intents only when deletion is allowed and
 * the two numeric arguments allow it. ContextProvider, ProviderFactory and UpdateManager are
 * checked for what they return and for the exceptions they throw on null or wrongly typed input.
 * EventForwarder is checked in kind 0, which filters and renames event names, and in kind 1, which
 * forwards whole events except excluded ones, both into the shared sent list.
 */
package app.update;

import static org.junit.Assert.*;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.test.core.app.ApplicationProvider;
import app.analytics.EventForwarder;
import app.events.EventFilter;
import com.google.android.gms.internal.ads.qv1;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import g2.f_2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** app.update and app.analytics.EventForwarder. */
@RunWith(RobolectricTestRunner.class)
public class UpdateAndEventsTest {
    private final Context ctx = ApplicationProvider.getApplicationContext();

    /**
     * Distinct request codes and actions give distinct PendingIntents, so assertSame can tell
     * which one was chosen.
     */
    private PendingIntent pi(int code) {
        return PendingIntent.getActivity(ctx, code, new Intent("t" + code), PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Builds options for an update type, with asset-pack deletion allowed or not.
     */
    private static AppUpdateOptions options(int type, boolean allowAssetPackDeletion) {
        return AppUpdateOptions.newBuilder(type).setAllowAssetPackDeletion(allowAssetPackDeletion).build();
    }

    // --- UpdateIntents.pickIntent ---
    @Test
    public void pickIntentChoosesByTypeAndFallbackRule() {
        PendingIntent f = pi(1), i = pi(2), ff = pi(3), fi = pi(4);
        // With all four intents present, type 0 picks i, type 1 picks f, and an unknown type 2
        // picks none.
        UpdateIntents all = new UpdateIntents(0, 10, 20, f, i, ff, fi);
        assertSame(i, all.pickIntent(options(0, true)));
        assertSame(f, all.pickIntent(options(1, true)));
        assertNull(all.pickIntent(options(2, true)));

        // Without the primary intents, each type falls back to its deletion intent, but only if
        // the options allow deletion.
        UpdateIntents fallbacks = new UpdateIntents(0, 10, 20, null, null, ff, fi);
        assertSame(fi, fallbacks.pickIntent(options(0, true)));
        assertSame(ff, fallbacks.pickIntent(options(1, true)));
        assertNull(fallbacks.pickIntent(options(0, false)));
        assertNull(fallbacks.pickIntent(options(1, false)));

        // With the second value 100 above the third 90, no fallback is chosen; with 10 below 20 it
        // was.
        UpdateIntents late = new UpdateIntents(0, 100, 90, null, null, ff, fi);
        assertNull(late.pickIntent(options(0, true)));
        assertNull(late.pickIntent(options(1, true)));
    }

    // --- ContextProvider ---
    @Test
    public void contextProviderGivesContextOrThrows() {
        assertSame(ctx, new ContextProvider(new f_2(ctx)).a());
        // A null context inside f_2 makes a() throw NullPointerException instead of returning
        // null.
        assertThrows(NullPointerException.class, () -> new ContextProvider(new f_2(null)).a());
    }

    // --- ProviderFactory / UpdateManager ---
    @Test
    public void providerFactoryKindZeroBuildsRegistryFromContext() {
        // Kind 0 builds a d_2 from the provided context and fails with NullPointerException when
        // that context is null.
        assertTrue(new ProviderFactory(new ContextProvider(new f_2(ctx)), 0).a() instanceof d_2);
        assertThrows(NullPointerException.class,
                () -> new ProviderFactory(new ContextProvider(new f_2(null)), 0).a());
        // A plain lambda provider that returns the context fails with ClassCastException in kind
        // 0.
        assertThrows(ClassCastException.class, () -> new ProviderFactory(() -> ctx, 0).a());
    }

    @Test
    public void providerFactoryOtherKindsUnwrapUpdateManager() {
        i_2 service = new i_2();
        UpdateManager manager = new UpdateManager(service, ctx);
        // Kind 1 returns the provided UpdateManager itself; null gives NullPointerException and a
        // Context gives ClassCastException.
        assertSame(manager, new ProviderFactory(() -> manager, 1).a());
        assertSame(service, manager.serviceHelper);
        assertThrows(NullPointerException.class, () -> new ProviderFactory(() -> null, 1).a());
        assertThrows(ClassCastException.class, () -> new ProviderFactory(() -> ctx, 1).a());
    }

    // --- UpdateCallback ---
    @Test
    public void updateCallbackIsServiceCallbackBinderWithOwnHelper() {
        i_2 registry = new i_2();
        UpdateCallback a = new UpdateCallback(registry, new TaskCompletionSource<>(), "x");
        UpdateCallback b = new UpdateCallback(registry, new TaskCompletionSource<>(), "y");
        // The descriptor is the Play Core update service callback interface name.
        assertEquals("com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback", a.descriptor);
        assertEquals("OnRequestInstallCallback", a.callbackHelper.tag);
        assertSame(a.registry, a.sessionRegistry);
        // Both callbacks share one registry, but each gets its own helper, tagged
        // "OnRequestInstallCallback".
        assertNotSame(a.callbackHelper, b.callbackHelper);
    }

    // --- EventForwarder ---
    private final List<Object[]> sent = new ArrayList<>();

    @Test
    public void kindZeroForwardsAllowedNamesMappedToShortNames() {
        EventFilter filter = new EventFilter(new HashSet<>(Arrays.asList("app_upgrade", "custom")),
                (what, extras) -> sent.add(new Object[] {what, extras}));
        EventForwarder fw = new EventForwarder(0, filter);
        // Only names in the allowed set pass: app_upgrade and custom are sent and session_start is
        // dropped.
        fw.onEvent(1L, new Bundle(), "app", "app_upgrade");
        fw.onEvent(1L, new Bundle(), "app", "custom");
        fw.onEvent(1L, new Bundle(), "app", "session_start");
        assertEquals(2, sent.size());
        // Kind 0 sends code 2, with the name under "events" and app_upgrade shortened to "_ug".
        assertEquals(2, sent.get(0)[0]);
        assertEquals("_ug", ((Bundle) sent.get(0)[1]).getString("events"));
        assertEquals("custom", ((Bundle) sent.get(1)[1]).getString("events"));
    }

    @Test
    public void otherKindsForwardWholeEventsExceptExcluded() {
        EventForwarder fw = new EventForwarder(1,
                new qv1((app.crash.CrashReportTask) (what, extras) -> sent.add(new Object[] {what, extras})));
        Bundle params = new Bundle();
        params.putString("k", "v");
        // Only this call is sent; a null origin, the origin "crash" and the name "_ug" are each
        // dropped.
        fw.onEvent(42L, params, "app", "purchase");
        fw.onEvent(1L, params, null, "purchase");
        fw.onEvent(1L, params, "crash", "purchase");
        fw.onEvent(1L, params, "app", "_ug");
        assertEquals(1, sent.size());
        // Kind 1 sends code 3, with a bundle holding the name, the timestamp and the original
        // params bundle.
        assertEquals(3, sent.get(0)[0]);
        Bundle out = (Bundle) sent.get(0)[1];
        assertEquals("purchase", out.getString("name"));
        assertEquals(42L, out.getLong("timestampInMillis"));
        assertEquals("v", out.getBundle("params").getString("k"));
    }
}
