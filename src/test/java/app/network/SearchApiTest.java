/*
 * Runs the search API client, the splash check, the database provider and the sync worker against
 * a local SearchApiServer. Each test starts the server and clears the cached Retrofit instance in
 * ApiClient, so the client is rebuilt against the current server URL. Tests that stop the server
 * then check that failure leaves the database empty or asks for a retry. Once the server is
 * restarted, they check that three categories are stored. Stored rows are read back through the
 * Room DAO with a raw query.
 */
package app.network;

import static org.junit.Assert.*;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.SerialExecutor;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import app.api.ApiClient;
import app.api.ApiService;
import app.data.dao.MultiTask;
import com.gulumulu.searchmaster.data.model.CategoryWithEngines;
import com.gulumulu.searchmaster.repository.SearchEngineSyncWorker;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import searchapi.SearchApiServer;

/** The search API client (ServiceProxyFactory, ApiService), the splash check and the sync worker. */
@RunWith(RobolectricTestRunner.class)
public class SearchApiTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * The URL returned by the server's start call, used both as the client's base URL and in the
     * expected error text.
     */
    private String serverUrl;

    @Before
    public void startServer() throws Exception {
        serverUrl = SearchApiServer.start();
        // Clearing the cached Retrofit forces ServiceProxyFactory to build a new one against this
        // server.
        ApiClient.retrofit = null;
    }

    @After
    public void restore() throws Exception {
        ApiClient.retrofit = null;
        // Restarts the server for tests that stopped it, and clears the cache again so no client
        // built during a test leaks into the next one.
        SearchApiServer.start();
    }

    private List<?> storedCategories() throws Exception {
        Object dao = factories.LazyFactory.getSearchEnginesDatabase(context).searchEnginesDao();
        // Runs a SELECT over Category through the DAO and returns its result list, which is used
        // to count stored categories.
        return (List<?>) new MultiTask(11, dao, androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM `Category`", 0)).call();
    }

    @Test
    public void refusesABaseUrlWithoutTrailingSlash() {
        // Appending "api" removes the trailing slash, which Retrofit's base URL check rejects.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, serverUrl + "api");
        try {
            ServiceProxyFactory.INSTANCE.invoke();
            fail("base URL accepted");
        } catch (IllegalArgumentException e) {
            assertEquals("baseUrl must end in /: " + serverUrl + "api", e.getMessage());
        }
        // A failed build must leave the cache empty, so a later call can still try again.
        assertNull(ApiClient.retrofit);
    }

    @Test
    public void buildsTheServiceOnceAndReadsCategories() throws Exception {
        ApiService api = (ApiService) ServiceProxyFactory.INSTANCE.invoke();
        Object retrofit = ApiClient.retrofit;
        assertNotNull(retrofit);
        // A second invoke must reuse the cached Retrofit and not build a new one.
        ServiceProxyFactory.INSTANCE.invoke();
        assertSame(retrofit, ApiClient.retrofit);
        assertEquals(serverUrl, ApiClient.retrofit.a.baseUrl().toString());

        // api.categories is a suspend function, so runBlocking supplies the continuation and waits
        // for the result.
        List<CategoryWithEngines> categories = BuildersKt.<List<CategoryWithEngines>>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> api.categories(c));
        assertEquals(3, categories.size());
        CategoryWithEngines general = categories.get(0);
        assertEquals("Genel", general.getCategory().getNames().get("tr"));
        assertEquals("https://www.google.com/search?q=", general.getEngines().get(0).getCode());
        // The server reports support as false for 0 and true for 7.
        assertFalse(BuildersKt.<app.api.Support>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> api.support(0, c)).getSupported());
        assertTrue(BuildersKt.<app.api.Support>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> api.support(7, c)).getSupported());
    }

    @Test
    public void splashCheckStoresTheEnginesOrFailsWithoutTheServer() throws Exception {
        NetworkTask task = new NetworkTask(context);
        SearchApiServer.stop();
        // With the server down, check returns FALSE and stores nothing.
        assertEquals(Boolean.FALSE, BuildersKt.<Boolean>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> task.check(c)));
        assertTrue(storedCategories().isEmpty());

        SearchApiServer.start();
        // After restart, the same task succeeds and stores three categories; the first of them has
        // three engines.
        assertEquals(Boolean.TRUE, BuildersKt.<Boolean>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> task.check(c)));
        List<?> stored = storedCategories();
        assertEquals(3, stored.size());
        assertEquals(3, ((CategoryWithEngines) stored.get(0)).getEngines().size());
    }

    @Test
    public void contextValueProviderGivesTheDatabaseSingletons() {
        // Kind 0 yields the history database singleton and kind 1 the search-engines one.
        assertSame(factories.LazyFactory.getHistoryDatabase(context), new ContextValueProvider(context, 0).invoke());
        assertSame(factories.LazyFactory.getSearchEnginesDatabase(context), new ContextValueProvider(context, 1).invoke());
        // Kind -1 yields the same object as kind 1.
        assertSame(new ContextValueProvider(context, -1).invoke(), new ContextValueProvider(context, 1).invoke());
    }

    private static WorkerParameters parameters() {
        Executor direct = Runnable::run;
        // Every task executor runs work on the calling thread, so startWork does its work without
        // a background scheduler.
        TaskExecutor inline = new TaskExecutor() {
            @Override
            public Executor getMainThreadExecutor() {
                return direct;
            }

            @Override
            public SerialExecutor getSerialTaskExecutor() {
                return new SerialExecutor() {
                    @Override
                    public boolean hasPendingTasks() {
                        return false;
                    }

                    @Override
                    public void execute(Runnable command) {
                        command.run();
                    }
                };
            }
        };
        // Builds parameters with a random ID, empty input data and no tags, using the inline
        // executors above.
        return new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, direct, inline, null, null, null);
    }

    @Test
    public void syncWorkerStoresTheEnginesAndRetriesWithoutTheServer() throws Exception {
        SearchApiServer.stop();
        // With the server stopped, the worker reports retry rather than failure.
        ListenableWorker.Result failed = new SearchEngineSyncWorker(context, parameters()).startWork().get(10, TimeUnit.SECONDS);
        assertEquals(ListenableWorker.Result.retry(), failed);

        SearchApiServer.start();
        ListenableWorker.Result done = new SearchEngineSyncWorker(context, parameters()).startWork().get(10, TimeUnit.SECONDS);
        assertEquals(ListenableWorker.Result.success(), done);
        // A successful sync leaves three categories in the database.
        assertEquals(3, storedCategories().size());
    }
}
