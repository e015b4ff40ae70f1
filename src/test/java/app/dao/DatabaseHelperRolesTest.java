/*
 * Covers the separate roles DatabaseHelper plays depending on which constructor builds it. These
 * are crash-report builders that name missing properties and copy back from built objects, a
 * custom tabs session request, a signal generator that answers through a callback double, and
 * forwarding that posts only changed mapped values to a MediatorLiveData. The signal tests change
 * shared AdsConfig flags, and resetFlags puts them back after every test.
 */
package app.dao;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import adsconfig.AdsConfig;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.customtabs.ICustomTabsCallback;
import android.support.customtabs.ICustomTabsService;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.impl.utils.taskexecutor.SerialExecutor;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import com.google.android.gms.internal.ads.bj;
import com.google.android.gms.internal.ads.ci;
import com.google.android.gms.internal.ads.cw0;
import com.google.android.gms.internal.ads.hw0;
import com.google.android.gms.internal.ads.nu;
import com.google.android.gms.internal.ads.uu;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The roles of DatabaseHelper beside the DAOs. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperRolesTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @After
    public void resetFlags() {
        // AdsConfig.instance is static and shared by every test in the process, so both flags are
        // restored to true and false here whatever a test set them to.
        AdsConfig.instance.flags.set(ci.l7, true);
        AdsConfig.instance.flags.set(bj.e, false);
    }

    @Test
    public void crashReportBuildersListMissingFieldsInOrder() {
        DatabaseHelper empty = new DatabaseHelper(5);
        assertEquals("Missing required properties: timestamp type app device", assertThrows(IllegalStateException.class, empty::buildEventInfo).getMessage());
        assertEquals("Missing required properties: signal binaries", assertThrows(IllegalStateException.class, empty::buildSignalInfo).getMessage());
        assertEquals("Missing required properties: pc symbol offset importance", assertThrows(IllegalStateException.class, empty::buildFrameInfo).getMessage());
        // Setting adapter and secondAdapter removes type and app from the message, showing that
        // these two fields supply the event's type and app.
        DatabaseHelper partial = new DatabaseHelper(5);
        partial.adapter = "crash";
        partial.secondAdapter = new h7.i1_2() {};
        assertEquals("Missing required properties: timestamp device", assertThrows(IllegalStateException.class, partial::buildEventInfo).getMessage());
    }

    @Test
    public void crashReportBuildersBuildWithAllFields() {
        h7.i1_2 app = new h7.i1_2() {};
        h7.j1_2 device = new h7.j1_2() {};
        // Built with timestamp 5, type "crash", app and device. Feeding the event back into the
        // copy constructor restores kind 5 and puts the device in converter.
        h7.f0_2 event = new DatabaseHelper(5L, "crash", app, device, null, 5).buildEventInfo();
        assertEquals(Long.valueOf(5), event.a);
        assertSame(app, event.c);
        DatabaseHelper copy = new DatabaseHelper(event);
        assertEquals(5, copy.kind);
        assertSame(device, copy.converter);

        h7.e1_2 signal = new h7.e1_2() {};
        h7.h0_2 execution = new DatabaseHelper(null, null, null, signal, new h7.q1_2(), 5).buildSignalInfo();
        assertSame(signal, execution.d);
        // The null third argument stays null in the built frame, while 4 comes out as the frame's
        // Integer field.
        h7.m0_2 frame = new DatabaseHelper(1L, "main", null, 8L, 4, 5).buildFrameInfo();
        assertEquals("main", frame.b);
        assertNull(frame.c);
        assertEquals(Integer.valueOf(4), frame.e);
    }

    /**
     * Stub callback whose ICustomTabsCallback.Default base supplies no-op methods.
     */
    static class Callback extends ICustomTabsCallback.Default implements a.b_2 {
    }

    /**
     * Records the message and extras of each postMessage call, in order, so the test can inspect
     * what the session sent.
     */
    static class Service extends ICustomTabsService.Default {
        final List<Bundle> extras = new ArrayList<>();
        final List<String> messages = new ArrayList<>();

        @Override
        public int postMessage(ICustomTabsCallback callback, String message, Bundle bundle) {
            messages.add(message);
            extras.add(bundle);
            return 0;
        }
    }

    @Test
    public void sessionRequestCarriesTheSessionIdOnlyWhenSet() {
        Service service = new Service();
        ComponentName component = new ComponentName("org.browser", "org.browser.Tabs");
        DatabaseHelper session = new DatabaseHelper(new Object(), new a.c_2(service), new Callback(), component, null, 1);
        session.sendSessionRequest("hello");
        assertEquals("hello", service.messages.get(0));
        assertTrue(service.extras.get(0).isEmpty());

        // FLAG_IMMUTABLE is given because recent Android versions refuse to create a PendingIntent
        // without an explicit mutability flag.
        PendingIntent id = PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        session.extra = id;
        session.sendSessionRequest("again");
        assertEquals(id, service.extras.get(1).getParcelable("android.support.customtabs.extra.SESSION_ID"));
    }

    /**
     * Test double that keeps the last error message from H and the request JSON and extras from
     * M1.
     */
    static class Answer implements nu {
        String error;
        String request;
        Bundle extras;

        @Override
        public void H(String message) {
            error = message;
        }

        @Override
        public void M1(String query, String requestJson, Bundle extras) {
            request = requestJson;
            this.extras = extras;
        }
    }

    @Test
    public void signalGeneratorDisabledFlagAnswersWithAnError() {
        AdsConfig.instance.flags.set(ci.l7, false);
        AdsConfig.instance.flags.set(bj.e, true);
        hw0 reporter = new hw0();
        Answer answer = new Answer();
        cw0 info = new cw0();
        k4.k_2 generator = new k4.k_2(context, "1.0");
        // The signals argument is null, so this path must answer and report without reading any
        // request data.
        new DatabaseHelper(generator, new t6.a_2(reporter), new uu(), answer, info).j(null);
        assertEquals("QueryInfo generation has been disabled.", answer.error);
        assertEquals(Boolean.FALSE, info.success);
        assertTrue(generator.Y.get());
        assertEquals(1, reporter.reported.size());
    }

    @Test
    public void signalGeneratorRefusesAnEmptyRequestId() {
        Answer answer = new Answer();
        cw0 info = new cw0();
        // The request_id in the second argument is an empty string, and that empty value is what
        // triggers the refusal.
        k4.t_2 signals = new k4.t_2("query", "{\"request_id\":\"\"}", null, new Bundle());
        new DatabaseHelper(new k4.k_2(context, "1.0"), new t6.a_2(null), new uu(), answer, info).j(signals);
        assertEquals("Internal error: request ID is empty in request JSON.", answer.error);
        assertEquals("Request ID empty", info.error);
        assertEquals(Boolean.FALSE, info.success);
    }

    @Test
    public void signalGeneratorPassesGoodJsonOnWithExtras() {
        AdsConfig.instance.flags.set(bj.e, true);
        k4.k_2 generator = new k4.k_2(context, "1.0");
        generator.M = true;
        generator.L = true;
        // P holds 3, which reappears as request_count in the extras passed to M1.
        generator.P.set(3);
        hw0 reporter = new hw0();
        Answer answer = new Answer();
        cw0 info = new cw0();
        String json = "{\"request_id\":\"r1\"}";
        // The second argument "{}" is not what reaches M1; the third, carrying request_id r1, is
        // forwarded unchanged.
        new DatabaseHelper(generator, new t6.a_2(reporter), new uu(), answer, info).j(new k4.t_2("query", "{}", json, new Bundle()));
        assertNull(answer.error);
        assertEquals(json, answer.request);
        assertEquals(3, answer.extras.getInt("request_count"));
        assertEquals(generator.R, answer.extras.getString("user_agent"));
        // The "1.0" given to the generator's constructor shows up in the user agent's "(Mobile;
        // 1.0)" suffix.
        assertTrue(generator.R.endsWith("(Mobile; 1.0)"));
        assertEquals(Boolean.TRUE, info.success);
        assertEquals(1, reporter.reported.size());
    }

    @Test
    public void signalGeneratorFailurePrefixesTheMessage() {
        Answer answer = new Answer();
        DatabaseHelper helper = new DatabaseHelper(new k4.k_2(context, "1.0"), new t6.a_2(null), new uu(), answer, new cw0());
        helper.p(new RuntimeException("boom"));
        assertEquals("Internal error. boom", answer.error);
        // An ordinary failure message gets "Internal error. " in front, while this
        // unsupported-format message arrives unchanged.
        helper.p(new RuntimeException("Unknown format is no longer supported."));
        assertEquals("Unknown format is no longer supported.", answer.error);
    }

    @Test
    public void liveDataForwardingPostsOnlyChangedValues() {
        // Executor whose main-thread and task work runs inline, so the forwarding in this test
        // happens on the test thread.
        TaskExecutor inline = new TaskExecutor() {
            @Override
            public Executor getMainThreadExecutor() {
                return Runnable::run;
            }

            @Override
            public SerialExecutor getSerialTaskExecutor() {
                return null;
            }

            @Override
            public void executeOnTaskThread(Runnable runnable) {
                runnable.run();
            }
        };
        androidx.lifecycle.MediatorLiveData<Object> output = new androidx.lifecycle.MediatorLiveData<>();
        List<Object> seen = new ArrayList<>();
        output.observeForever(seen::add);
        // Maps each value to its string length. "four" and "five" both give 4, so the second
        // change is dropped and only 4 and 6 reach the observer.
        h6.e_2 length = value -> ((String) value).length();
        DatabaseHelper forward = new DatabaseHelper(new e.c_2(inline), new Object(), length, output);
        forward.onChanged("four");
        // Idling after each change delivers any posted value before the next one, so values are
        // not merged by a pending post.
        shadowOf(Looper.getMainLooper()).idle();
        forward.onChanged("five");
        shadowOf(Looper.getMainLooper()).idle();
        forward.onChanged("sixsix");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(4, 6), seen);
    }
}
