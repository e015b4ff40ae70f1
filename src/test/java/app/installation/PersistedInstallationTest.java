/*
 * Tests the several roles of PersistedInstallation and of FieldDescriptor, each in its own test
 * method. The roles covered are a Gson response converter, a process lock, an on-disk store of
 * installation entries, a field-descriptor builder, a constructor-free instantiator and a view
 * binding. Each test builds its own objects; only the Robolectric application context is shared.
 * The installation store writes real files under that context, so a second instance can read what
 * the first one saved.
 */
package app.installation;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.ContextThemeWrapper;
import androidx.test.core.app.ApplicationProvider;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.gulumulu.searchmaster.R;
import encoders.FieldProperty;
import encoders.FieldPropertyType;
import installations.PersistedInstallationEntry;
import installations.RegistrationStatus;
import java.util.Collections;
import java.util.Map;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** PersistedInstallation's roles and FieldDescriptor. */
@RunWith(RobolectricTestRunner.class)
public class PersistedInstallationTest {
    /**
     * Robolectric's application context is the base for the lock, the store and the themed views.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Uses a default, non-lenient Gson, so malformed or trailing JSON fails while the JSON is
     * being read.
     */
    private static Object convert(String json, String contentType) throws Exception {
        return convert(new Gson(), json, contentType);
    }

    private static Object convert(Gson gson, String json, String contentType) throws Exception {
        // The Map adapter makes the converter return the parsed object as a Map, which the tests
        // compare with singletonMap.
        PersistedInstallation converter = new PersistedInstallation(gson, gson.getAdapter(Map.class));
        // A null content type passes a null MediaType, so the body has no declared charset.
        return converter.convert(new http.ResponseBody(ResponseBody.create(contentType == null ? null : MediaType.get(contentType), json)));
    }

    @Test
    public void convertReadsOneJsonDocument() throws Exception {
        // A declared utf-8 charset and a single object give a one-entry map.
        assertEquals(Collections.singletonMap("a", "b"), convert("{\"a\":\"b\"}", "application/json; charset=utf-8"));
        // With no content type, a leading byte-order mark is still skipped and the same map
        // results.
        assertEquals(Collections.singletonMap("a", "b"), convert("\uFEFF{\"a\":\"b\"}", null));
        try {
            // The strict reader rejects the second document as malformed before the converter's
            // own check runs.
            convert("{\"a\":\"b\"} {}", "application/json");
            fail("trailing document accepted");
        } catch (com.google.gson.stream.MalformedJsonException expected) {
        }
        try {
            // A lenient reader accepts the second document, so the converter's end-of-document
            // check must catch it instead.
            convert(new com.google.gson.GsonBuilder().setLenient().create(), "{\"a\":\"b\"} {}", "application/json");
            fail("trailing document accepted");
        } catch (JsonIOException e) {
            assertEquals("JSON document was not fully consumed.", e.getMessage());
        }
    }

    @Test
    public void processLockIsTakenAndReleased() {
        // A non-null lock shows acquisition succeeded.
        PersistedInstallation lock = PersistedInstallation.acquireProcessLock(context);
        assertNotNull(lock);
        lock.release();
        // Acquiring again after release must succeed, which shows release really frees the lock.
        PersistedInstallation again = PersistedInstallation.acquireProcessLock(context);
        assertNotNull(again);
        again.release();
    }

    @Test
    public void installationEntryIsWrittenAndReadBack() {
        firebase.FirebaseApp app = new firebase.FirebaseApp(context, "[DEFAULT]", "1:123:android:abc");
        PersistedInstallation store = new PersistedInstallation(null, app);
        // With nothing saved yet, load returns an entry with no fid and status ATTEMPT_MIGRATION
        // rather than null.
        PersistedInstallationEntry empty = store.load();
        assertNull(empty.fid);
        assertEquals(RegistrationStatus.ATTEMPT_MIGRATION, empty.registrationStatus);

        store.save(new PersistedInstallationEntry("fid1", RegistrationStatus.REGISTERED, "auth", "refresh", 3600L, 1700000000L, null));
        // The backing file's name starts with the fixed prefix "PersistedInstallation.".
        assertTrue(store.getPersistedFile().getName().startsWith("PersistedInstallation."));
        // A fresh instance reads from the file, so the assertions below check the persisted data
        // and not in-memory state.
        PersistedInstallationEntry read = new PersistedInstallation(null, app).load();
        assertEquals("fid1", read.fid);
        assertEquals(RegistrationStatus.REGISTERED, read.registrationStatus);
        assertEquals("refresh", read.refreshToken);
        assertEquals(3600L, read.expiresInSecs);
        assertEquals(1700000000L, read.tokenCreationEpochInSecs);
        // A null error field survives the round trip as null.
        assertNull(read.fisError);
    }

    @Test
    public void fieldDescriptorBuilderCopiesItsProperties() {
        PersistedInstallation builder = FieldDescriptor.createBuilder("name");
        // A builder with no properties yields the same descriptor as FieldDescriptor.of with the
        // same name.
        assertEquals(FieldDescriptor.of("name"), builder.toFieldDescriptor());
        FieldProperty tag = new FieldProperty(1);
        builder.registerTypeAdapter(tag);
        FieldDescriptor built = builder.toFieldDescriptor();
        // Adding a second property after building must not change the descriptor already built, so
        // toFieldDescriptor has to copy the properties.
        builder.registerTypeAdapter(new FieldProperty(2));
        assertEquals(new FieldDescriptor("name", Collections.singletonMap(FieldPropertyType.class, tag)), built);
        // toString lists the name and then each property annotation in brackets.
        assertEquals("FieldDescriptor{name=name, properties=[@FieldProperty(tag=1)]}", built.toString());
        // The later build carries both properties, so it differs from the first.
        assertNotEquals(built, builder.toFieldDescriptor());
    }

    /**
     * This type has only a one-argument constructor, so it cannot be built by calling a
     * no-argument constructor.
     */
    static class NoDefaultConstructor {
        final String value;

        NoDefaultConstructor(String value) {
            this.value = value;
        }
    }

    @Test
    public void constructsWithoutAConstructor() {
        Object made = new PersistedInstallation(NoDefaultConstructor.class, null).construct();
        assertTrue(made instanceof NoDefaultConstructor);
        // A null value shows the object was made without running its constructor, leaving the
        // field at its default.
        assertNull(((NoDefaultConstructor) made).value);
    }

    @Test
    public void bindsTheToolbar() {
        // Material views need a MaterialComponents theme, so they are inflated through this
        // wrapper.
        Context themed = new ContextThemeWrapper(context, com.google.android.material.R.style.Theme_MaterialComponents_Light);
        AppBarLayout bar = new AppBarLayout(themed);
        try {
            // Binding an app bar that has no child with R.id.toolbar must fail.
            PersistedInstallation.bind(bar);
            fail("bound without a toolbar");
        } catch (NullPointerException e) {
            // The failure is a NullPointerException naming the missing view ID.
            assertTrue(e.getMessage().startsWith("Missing required view with ID: "));
        }
        MaterialToolbar toolbar = new MaterialToolbar(themed);
        // The toolbar is found by this ID, so it must be set before the view is added.
        toolbar.setId(R.id.toolbar);
        bar.addView(toolbar);
        PersistedInstallation binding = PersistedInstallation.bind(bar);
        // primary holds the root app bar and secondary holds the toolbar found inside it.
        assertSame(bar, binding.primary);
        assertSame(toolbar, binding.secondary);
    }
}
