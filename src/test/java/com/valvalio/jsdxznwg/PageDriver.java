/*
 * Drives the app's MainActivity from the page's side under Robolectric, so tests can call Cordova
 * plugins without a real WebView. The constructor launches the activity and finds its WebView
 * under id 100. openPage must run next, because call and answer both use the bridge and the secret
 * it sets. Calls go through ExposedJsApi.exec, and answer polls retrieveJsMessages. decode sorts
 * each success or failure message into per-callback lists in answers, which answer drains first
 * in, first out. waitFor and idle let background threads run and then advance the main looper.
 */
package com.valvalio.jsdxznwg;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.JsPromptResult;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sun.net.httpserver.HttpServer;
import com.valvalio.portal.util.FileUtils;
import com.valvalio.stubs.PortalServer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewEngine;
import org.apache.cordova.ExposedJsApi;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Does the WebView's and the page's part for the app under Robolectric: launches MainActivity, waits for the
 * page it loads, completes that load as a WebView would, opens the bridge as cordova.js does (gap_init, polling
 * mode) and calls plugins through it, decoding the answers that the bridge queues for the page.
 */
public class PageDriver {
    /**
     * The app's private data folder on Robolectric's file system; deleteAppData removes it so the
     * next launch is a first launch, and tests read unpacked files from under it.
     */
    public static final File APP_DATA = new File("/data/data/com.valvalio.jsdxznwg");

    public final MainActivity activity;
    public final CordovaWebView appView;
    public final WebView webView;
    private ExposedJsApi bridge;
    /**
     * Bridge secret returned by the gap_init handshake; exec and retrieveJsMessages need it on
     * every call, and it stays 0 until openPage runs.
     */
    private int secret;
    /**
     * Makes callback ids unique within one driver: the first call to ToastPlugin gets
     * "ToastPlugin1", and the next call to any service gets number 2.
     */
    private int nextId = 0;
    /**
     * Decoded answers not yet taken, keyed by callback id in arrival order; a callback that is
     * kept open can gather several entries under one id.
     */
    private final Map<String, List<String>> answers = new HashMap<String, List<String>>();

    public PageDriver(String token) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        if (token != null) {
            // The extra is added only for a non-null token, so with null the app finds no
            // "metoken" extra at all.
            intent.putExtra("metoken", token);
        }
        // setup() takes the activity through create, start and resume to visible, so onCreate has
        // built the Cordova view before findViewById runs.
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The cast holds only while the engine puts an EngineView under id 100; otherwise it
        // throws ClassCastException.
        webView = (WebView) activity.findViewById(100);
        appView = ((CordovaWebViewEngine.EngineView) webView).getCordovaWebView();
    }

    public static void deleteAppData() {
        FileUtils.delete(APP_DATA);
    }

    /** Starts the stand-in portal server on 127.0.0.1:8083 over a copy of stubs/portal (without the commits of earlier starts) in folder. */
    public static HttpServer startPortal(File folder) throws IOException {
        // A relative path, resolved against the working directory the tests run in.
        Path sample = Paths.get("stubs/portal");
        // Files.walk yields the root first and each directory before its contents, so every
        // directory exists before files are copied into it.
        for (Path path : (Iterable<Path>) Files.walk(sample)::iterator) {
            // Relativizing the root gives an empty path, so the first target is folder itself,
            // which createDirectories accepts although it already exists.
            Path copy = folder.toPath().resolve(sample.relativize(path).toString());
            // Skipping commits.txt means each start begins with no recorded commits, so a test
            // that waits for that file to grow waits for its own commit.
            if (path.endsWith("commits.txt")) {
                continue;
            } else if (Files.isDirectory(path)) {
                Files.createDirectories(copy);
            } else {
                // Files.copy without options throws FileAlreadyExistsException when the target
                // exists, so folder must be fresh for each start.
                Files.copy(path, copy);
            }
        }
        return PortalServer.start(folder, 8083);
    }

    /** The URL the app loaded into its WebView, waiting up to 10 s for the unpack; null when none. */
    public String loadedUrl() {
        // The URL is loaded only after the unpack, which may finish off the main thread, so the
        // code polls instead of reading once.
        waitFor(() -> shadowOf(webView).getLastLoadedUrl() != null);
        return shadowOf(webView).getLastLoadedUrl();
    }

    /** Lets the app's threads and its main looper run until the condition holds, for 10 s at most. */
    public static void waitFor(BooleanSupplier condition) {
        // Up to 1000 rounds of about 10 ms bound the wait near 10 s; on timeout the loop simply
        // returns, so callers must check the condition themselves afterwards.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            idle(10);
        }
    }

    /** Finishes the page load as the WebView would, then opens the bridge as cordova.js does. */
    public PageDriver openPage() {
        String url = loadedUrl();
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // Robolectric's WebView does not fire these callbacks itself, so they are called by hand
        // in the order a real page load would.
        client.onPageStarted(webView, url, null);
        client.onPageFinished(webView, url);
        // The result is read back through getStringResult, so the confirm handler has nothing to
        // do.
        JsPromptResult prompt = new JsPromptResult(result -> { });
        // A prompt whose default text starts with "gap_init:" is the bridge handshake that
        // cordova.js sends; the 0 selects polling mode, and the prompt result carries the secret.
        shadowOf(webView).getWebChromeClient().onJsPrompt(webView, url, "", "gap_init:0", prompt);
        secret = Integer.parseInt(prompt.getStringResult());
        // The shadow keeps the interfaces added with addJavascriptInterface, so the test can call
        // the bridge object directly.
        bridge = (ExposedJsApi) shadowOf(webView).getJavascriptInterface("_cordovaNative");
        // Runs what the handshake queued on the main looper before the first exec.
        idle(0);
        return this;
    }

    /** cordova.exec(service, action, args) from the page; returns the callback id. */
    public String call(String service, String action, String argsJson) throws Exception {
        // The pre-increment makes ids start at 1.
        String id = service + (++nextId);
        // exec can return messages that are already waiting, including this call's synchronous
        // answer, so they are decoded right away instead of being lost.
        decode(bridge.exec(secret, service, action, id, argsJson));
        return id;
    }

    /** The next answer for a callback ("error: " before a failure's message), waiting up to ms; null when none. */
    public String answer(String callbackId, long ms) throws Exception {
        // Each round runs the looper, drains the queue and checks the list; the deadline is
        // checked only after that, so ms of 0 still makes one full attempt.
        for (long end = System.currentTimeMillis() + ms; ; ) {
            idle(0);
            // The packed text can end in "*" when more messages remain; decode stops there and the
            // next round fetches the rest.
            decode(bridge.retrieveJsMessages(secret, false));
            List<String> list = answers.get(callbackId);
            if (list != null && !list.isEmpty()) {
                // Removes the oldest entry, so a kept callback's answers come back in the order
                // they were sent.
                return list.remove(0);
            }
            if (System.currentTimeMillis() > end) {
                return null;
            }
            idle(10);
        }
    }

    public String answer(String callbackId) throws Exception {
        return answer(callbackId, 10000);
    }

    /** Runs what is queued on the main looper, after letting other threads work for ms. */
    public static void idle(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Wraps the interruption in an unchecked exception so callers need no throws clause
            // for it.
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Messages as NativeToJsMessageQueue packs them: "<length> <message>" each, "*" when more wait. */
    private void decode(String packed) {
        // The loop ends at the end of the text, on null, or at a "*" marker. For example, "14 S01
        // Toast1 sOK" has its space at index 2, giving end 3 + 14 = 17 and the message "S01 Toast1
        // sOK".
        for (int at = 0; packed != null && at < packed.length() && packed.charAt(at) != '*'; ) {
            int space = packed.indexOf(' ', at);
            // A prefix that is not a number throws NumberFormatException, and a missing space
            // makes substring throw.
            int end = space + 1 + Integer.parseInt(packed.substring(at, space));
            String message = packed.substring(space + 1, end);
            at = end;
            // Only status messages are stored; any other kind of message is skipped.
            if (message.charAt(0) == 'S' || message.charAt(0) == 'F') {
                String[] parts = message.split(" ", 3);
                // The third part is the encoded payload, and a leading "s" marks a string and is
                // dropped: "sOK" becomes "OK", while other payloads stay as encoded.
                String payload = parts[2].startsWith("s") ? parts[2].substring(1) : parts[2];
                if (!answers.containsKey(parts[1])) {
                    answers.put(parts[1], new ArrayList<String>());
                }
                // Failures get "error: " in front, so tests can tell them from successes by the
                // prefix alone.
                answers.get(parts[1]).add((message.charAt(0) == 'F' ? "error: " : "") + payload);
            }
        }
    }
}
