/*
 * Tests the HTTP request handler against a local MockWebServer under Robolectric. Each test builds
 * a request for the server's /img path with some NetworkPolicy bits and loads it through a handler
 * backed by a disk-caching client and a Dispatcher on the main looper. The tests then check the
 * Result's origin and bytes, the Cache-Control header the server receives, the status a failure
 * throws, and the byte count posted to the dispatcher. The last test sends MainThreadHandler its
 * messages and checks the action maps of two RequestManagers.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Okio;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    /**
     * The policies are kept as raw ints because Request and load take a bit set, not enum values.
     */
    private static final int NO_CACHE = NetworkPolicy.NO_CACHE.flag;
    private static final int NO_STORE = NetworkPolicy.NO_STORE.flag;
    private static final int OFFLINE = NetworkPolicy.OFFLINE.flag;

    /**
     * As a rule the server starts before each test and shuts down after it, so every test begins
     * with an empty response queue.
     */
    @Rule
    public final MockWebServer server = new MockWebServer();
    private final Context context = RuntimeEnvironment.getApplication();
    private final CachingHttpClient client = new CachingHttpClient(context);
    /**
     * JUnit builds a new instance for each test, so the dispatcher's totalDownloadSize starts at
     * zero in every test.
     */
    private final Dispatcher dispatcher = new Dispatcher(Looper.getMainLooper());
    private final NetworkRequestHandler handler = new NetworkRequestHandler(client, dispatcher);

    private Request request(int policy) {
        return new Request(Uri.parse(server.url("/img").toString()), policy);
    }

    /**
     * The same bits go in twice, as the request's policy and as load's argument;
     * anUnsuccessfulStatusThrows calls handler.load directly so that the two can differ.
     */
    private RequestHandler.Result load(int policy) throws IOException {
        return handler.load(request(policy), policy);
    }

    private static MockResponse cacheable(String body) {
        return new MockResponse().setBody(body).setHeader("Cache-Control", "max-age=60");
    }

    @Test
    public void theClientCachesInTheDefaultDirectoryWithTheSizeComputedForIt() {
        Cache cache = ((OkHttpClient) client.client).cache();
        File dir = Utils.createDefaultCacheDir(context);
        assertEquals(dir, cache.directory());
        assertEquals(Utils.calculateDiskCacheSize(dir), cache.maxSize());
        // 5 << 20 and 50 << 20 are the 5 MB and 50 MB bounds that Utils clamps to.
        assertTrue(cache.maxSize() >= 5 << 20 && cache.maxSize() <= 50 << 20);
    }

    @Test
    public void onlyHttpAndHttpsAreHandled() {
        assertTrue(handler.canHandleRequest(new Request(Uri.parse("http://a/b"), 0)));
        assertTrue(handler.canHandleRequest(new Request(Uri.parse("https://a/b"), 0)));
        assertFalse(handler.canHandleRequest(new Request(Uri.parse("file:///a/b"), 0)));
        // A relative URI has no scheme, so it is rejected just as file: is.
        assertFalse(handler.canHandleRequest(new Request(Uri.parse("a/b"), 0)));
    }

    @Test
    public void aNetworkAnswerComesWithItsBytesAndItsLengthReachesTheDispatcher() throws Exception {
        server.enqueue(new MockResponse().setBody("hello"));
        RequestHandler.Result result = load(0);
        assertEquals(LoadState.LoadedFrom.NETWORK, result.loadedFrom);
        assertEquals("hello", Okio.buffer(result.source).readUtf8());
        // With policy 0 no Cache-Control header is sent at all.
        assertNull(server.takeRequest().getHeader("Cache-Control"));
        // The byte count reaches the dispatcher as a message, so the looper must run before the
        // total is read; "hello" adds 5.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, dispatcher.totalDownloadSize);
    }

    @Test
    public void eachPolicySendsItsDirectives() throws Exception {
        // Paired by index with the expected header; with both bits set the directives are joined
        // by a comma and a space.
        int[] policies = {NO_CACHE, NO_STORE, NO_CACHE | NO_STORE};
        String[] sent = {"no-cache", "no-store", "no-cache, no-store"};
        for (int i = 0; i < policies.length; i++) {
            server.enqueue(new MockResponse().setBody("x"));
            // The body is closed unread, since only the header the server saw is checked.
            load(policies[i]).source.close();
            assertEquals(sent[i], server.takeRequest().getHeader("Cache-Control"));
        }
    }

    @Test
    public void aCachedAnswerComesFromDiskAndOfflineForcesTheCacheWhateverElseIsAsked() throws Exception {
        server.enqueue(cacheable("cached"));
        // OkHttp stores a response as its body is read, so the body is drained here to let the
        // second load answer from disk.
        Okio.buffer(load(0).source).readUtf8();
        RequestHandler.Result again = load(0);
        assertEquals(LoadState.LoadedFrom.DISK, again.loadedFrom);
        assertEquals("cached", Okio.buffer(again.source).readUtf8());
        // OFFLINE overrides NO_CACHE and NO_STORE; a request count of 1 shows that neither later
        // load reached the server.
        RequestHandler.Result offline = load(OFFLINE | NO_CACHE | NO_STORE);
        assertEquals(LoadState.LoadedFrom.DISK, offline.loadedFrom);
        assertEquals("cached", Okio.buffer(offline.source).readUtf8());
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void offlineWithNothingCachedFailsWithTheStatusAndThePolicy() {
        NetworkRequestHandler.ResponseException e = assertThrows(NetworkRequestHandler.ResponseException.class,
                () -> handler.load(request(OFFLINE), OFFLINE));
        // With OFFLINE and an empty cache, OkHttp answers with its own 504, so the server is never
        // asked.
        assertEquals("HTTP 504", e.getMessage());
        assertEquals(OFFLINE, e.networkPolicy);
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void anUnsuccessfulStatusThrows() {
        server.enqueue(new MockResponse().setResponseCode(404));
        // The request carries NO_STORE while load gets 0; the exception reports NO_STORE, so its
        // policy comes from the request.
        NetworkRequestHandler.ResponseException e = assertThrows(NetworkRequestHandler.ResponseException.class,
                () -> handler.load(request(NO_STORE), 0));
        assertEquals("HTTP 404", e.getMessage());
        assertEquals(404, e.responseCode);
        assertEquals(NO_STORE, e.networkPolicy);
    }

    @Test
    public void anEmptyAnswerFromDiskThrowsAndAnEmptyDownloadIsNotCounted() throws Exception {
        // A cacheable empty body loads from the network but adds 0 to the total; the empty copy
        // later read from disk throws EmptyBodyException.
        server.enqueue(cacheable(""));
        RequestHandler.Result first = load(0);
        assertEquals(LoadState.LoadedFrom.NETWORK, first.loadedFrom);
        Okio.buffer(first.source).readUtf8();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, dispatcher.totalDownloadSize);
        assertThrows(NetworkRequestHandler.EmptyBodyException.class, () -> load(0));
    }

    @Test
    public void retriesTwiceWithoutNetworkInfoOrWhenConnectedAndSupportsReplay() {
        assertEquals(2, handler.getRetryCount());
        // Airplane mode with no NetworkInfo still retries; of these cases, only the disconnected
        // info returns false.
        assertTrue(handler.shouldRetry(true, null));
        assertTrue(handler.shouldRetry(false, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                0, 0, true, NetworkInfo.State.CONNECTED)));
        assertFalse(handler.shouldRetry(false, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                0, 0, true, NetworkInfo.State.DISCONNECTED)));
        assertTrue(handler.supportsReplay());
    }

    @Test
    public void theMainThreadHandlerResumesCancelsAndCompletesThroughTheOwners() {
        MainThreadHandler main = new MainThreadHandler(Looper.getMainLooper());
        RequestManager owner = new RequestManager();
        RequestManager other = new RequestManager();
        owner.loggingEnabled = true;
        Action a = new Action(owner, request(0), "a");
        Action b = new Action(owner, request(0), "b");
        Action c = new Action(other, request(0), "c");

        // Message 13 resumes each listed action through its own owner, so b also lands in owner's
        // map and c in other's.
        main.handleMessage(Message.obtain(main, 13, Arrays.asList(a, b, c)));
        assertSame(a, owner.targetToAction.get("a"));
        assertSame(c, other.targetToAction.get("c"));

        // Message 3 cancels one action and removes its target; because owner has logging on, a
        // line containing "canceled" goes to the "Network" tag.
        main.handleMessage(Message.obtain(main, 3, a));
        assertFalse(owner.targetToAction.containsKey("a"));
        assertTrue(ShadowLog.getLogsForTag("Network").get(0).msg.contains("canceled"));

        // Message 8 carries a list of batches, each completed by its own owner, which empties both
        // maps.
        main.handleMessage(Message.obtain(main, 8, Arrays.asList(new BatchAction(owner, Collections.singletonList(b)),
                new BatchAction(other, Collections.singletonList(c)))));
        assertTrue(owner.targetToAction.isEmpty());
        assertTrue(other.targetToAction.isEmpty());

        // Any other what, here 4, ends in an AssertionError.
        assertThrows(AssertionError.class, () -> main.handleMessage(Message.obtain(main, 4)));
    }
}
