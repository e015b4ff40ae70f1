/*
 * Checks three library types under Robolectric. VersionProvider builds a LibraryVersion whose
 * version text depends on the integer kind wrapped in ComponentType. LibraryVersion has value
 * equality, a fixed string form and a null check. RouteRegistry gives a read-only,
 * insertion-ordered view that follows removals. The version checks read the application context,
 * and the kind 19 and kind 0 checks change the shadow package manager between calls, so the order
 * of steps in versionKinds matters.
 */
package app.version;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.test.core.app.ApplicationProvider;

import app.di.ComponentType;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

import javax.net.SocketFactory;

import okhttp3.Address;
import okhttp3.Authenticator;
import okhttp3.ConnectionSpec;
import okhttp3.Dns;
import okhttp3.Protocol;
import okhttp3.Route;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** VersionProvider's kinds, LibraryVersion, RouteRegistry. */
@RunWith(RobolectricTestRunner.class)
public class VersionTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    private String version(int kind) {
        // The lookup handed to create ignores the requested type and always returns the
        // application context, so the provider reads Robolectric's package data.
        LibraryVersion version = (LibraryVersion) new VersionProvider("lib", new ComponentType(kind)).create(type -> context);
        assertEquals("lib", version.libraryName);
        return version.version;
    }

    @Test
    public void versionKinds() {
        ApplicationInfo info = context.getApplicationInfo();
        // Kind 17 yields targetSdkVersion and kind 18 yields minSdkVersion, each as decimal text.
        assertEquals(String.valueOf(info.targetSdkVersion), version(17));
        assertEquals(String.valueOf(info.minSdkVersion), version(18));
        assertEquals("no device feature", "", version(19));
        // With no form-factor feature, kind 19 gives an empty string. Turning on the automotive
        // feature makes it give auto.
        shadowOf(context.getPackageManager()).setSystemFeature("android.hardware.type.automotive", true);
        assertEquals("auto", version(19));
        // Watch is now on alongside automotive, yet kind 19 gives watch, so watch is checked
        // before auto.
        shadowOf(context.getPackageManager()).setSystemFeature("android.hardware.type.watch", true);
        assertEquals("watch before auto", "watch", version(19));
        assertEquals("no installer", "", version(0));
        // The installer name comes back with its space and slash turned into underscores:
        // com.store app/1 becomes com.store_app_1.
        context.getPackageManager().setInstallerPackageName(context.getPackageName(), "com.store app/1");
        assertEquals("com.store_app_1", version(0));
    }

    @Test
    public void libraryVersionRules() {
        LibraryVersion version = new LibraryVersion("fire-core", "20.1");
        assertEquals(version, new LibraryVersion("fire-core", "20.1"));
        // Swapping the two arguments changes the hash, so the hash depends on which field holds
        // which value.
        assertNotEquals(version.hashCode(), new LibraryVersion("20.1", "fire-core").hashCode());
        assertEquals("LibraryVersion{libraryName=fire-core, version=20.1}", version.toString());
        // A null version is refused at construction with NullPointerException.
        assertThrows(NullPointerException.class, () -> new LibraryVersion("fire-core", null));
    }

    private static Route route(String host) {
        // Builds an OkHttp Address for the host on port 443 with HTTP/1.1 and a cleartext spec.
        // Only the host varies, so two calls with the same host give equal routes, which the
        // removal below relies on.
        Address address = new Address(host, 443, Dns.SYSTEM, SocketFactory.getDefault(), null, null, null,
                Authenticator.NONE, null, Collections.singletonList(Protocol.HTTP_1_1),
                Collections.singletonList(ConnectionSpec.CLEARTEXT), ProxySelector.getDefault());
        return new Route(address, Proxy.NO_PROXY, InetSocketAddress.createUnresolved(host, 443));
    }

    @Test
    public void routeRegistryKeepsOrderAndShowsRemovals() {
        RouteRegistry registry = new RouteRegistry(1);
        Route first = route("b.example");
        Route second = route("a.example");
        // Routes go straight into the routes field, b before a, so the view's order shows
        // insertion order and not sorting.
        registry.routes.add(first);
        registry.routes.add(second);
        // The view is taken once, before the removal, so the later assertion shows that it
        // reflects the registry's current contents.
        Set routes = registry.getRoutes();
        assertEquals(Arrays.asList(first, second), new ArrayList<Object>(routes));
        registry.removeRoute(route("b.example"));
        assertEquals(Collections.singletonList(second), new ArrayList<Object>(routes));
        // The view refuses additions, and removeRoute refuses null with NullPointerException.
        assertThrows(UnsupportedOperationException.class, () -> routes.add(first));
        assertThrows(NullPointerException.class, () -> registry.removeRoute(null));
    }
}
