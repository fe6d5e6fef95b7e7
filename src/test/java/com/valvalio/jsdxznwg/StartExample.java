/*
 * Runs the app once as a console walk-through that prints what happens instead of asserting. It
 * launches MainActivity through PageDriver, opens the page, and runs every service the activity
 * started as CommitPosService. It then replays the plugin calls listed in the calls file, printing
 * each answer and what Android newly shows. Optional system properties then simulate a GPS fix and
 * a pushed message, after which every callback is drained once more. The shown field carries the
 * last report between showAndroid calls, so only changes get printed.
 */
package com.valvalio.jsdxznwg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.webkit.WebView;

import com.valvalio.portal.baidu.CommitPosService;
import com.valvalio.portal.otherview.ThiUrlView;
import com.valvalio.stubs.PushStandIn;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: launches the app as a user does and plays Android's and the page's part (see README).
 * mvn -B test -Dtest=StartExample [-Dmetoken=T] [-Dcalls=FILE] [-Dlocation=LAT,LNG] [-Dpush=MESSAGE]
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    /**
     * Robolectric's application context, which the location, clipboard and push steps all use.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private PageDriver page;
    /**
     * The lines of the last report, each ending in a newline; it starts out holding the page line,
     * so the first report does not repeat it.
     */
    private String shown;

    @Test
    public void start() throws Exception {
        // Set before the activity is built, so the launch already sees external storage as
        // mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        page = new PageDriver(System.getProperty("metoken"));
        System.out.println("page loaded: " + page.loadedUrl());
        shown = "page: " + page.loadedUrl() + "\n";
        page.openPage();
        // Drains the activity's queue of started services; each intent is built into a
        // CommitPosService, created, and given one start command with start id 1.
        for (Intent service; (service = shadowOf(page.activity).getNextStartedService()) != null; ) {
            Robolectric.buildService(CommitPosService.class, service).create().startCommand(0, 1);
            System.out.println("service started: " + service.getComponent().getClassName());
        }

        List<String> ids = new ArrayList<String>();
        String calls = System.getProperty("calls");
        // Without the calls property the list is empty, and only the launch, location and push
        // steps run.
        for (String line : calls == null ? new ArrayList<String>() : Files.readAllLines(Paths.get(calls), StandardCharsets.UTF_8)) {
            // The limit of 3 keeps the JSON arguments whole even when they contain spaces:
            // "ToastPlugin show [\"Hi\", \"long\"]" splits into three parts with the array intact.
            String[] call = line.trim().split("\\s+", 3);
            // A blank line splits into one empty part, so it is skipped along with one-word lines
            // and lines starting with #.
            if (call.length < 2 || call[0].startsWith("#")) {
                continue;
            }
            System.out.println("> " + line.trim());
            // With no arguments given, "[]" is sent so the plugin still receives an array.
            String id = page.call(call[0], call[1], call.length > 2 ? call[2] : "[]");
            ids.add(id);
            // Waits up to 3 s for the first answer, then drains any further ones.
            answers(id, 3000);
            showAndroid();
        }

        String location = System.getProperty("location");
        if (location != null) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            // "31.5,120.25" gives latitude 31.5 and longitude 120.25; a value without a comma
            // throws ArrayIndexOutOfBoundsException on the next line.
            fix.setLatitude(Double.parseDouble(location.split(",")[0]));
            fix.setLongitude(Double.parseDouble(location.split(",")[1]));
            // The shadow passes the fix to the listeners registered with the location manager.
            shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
            System.out.println("device reported position " + location);
        }
        if (System.getProperty("push") != null) {
            // Prints PushStandIn.push's true or false result next to the message.
            System.out.println("push cloud delivered \"" + System.getProperty("push") + "\": "
                    + PushStandIn.push(app, System.getProperty("push")));
        }
        // A second pass collects answers caused by the location and the push, allowing 1 s for
        // each callback's first one.
        for (String id : ids) {
            answers(id, 1000);
        }
        showAndroid();
    }

    private void answers(String id, long ms) throws Exception {
        // After the first wait, ms drops to 300, so a kept callback is drained until it has been
        // silent for 300 ms.
        for (String answer; (answer = page.answer(id, ms)) != null; ms = 300) {
            System.out.println("  answer to " + id + ": " + answer);
        }
    }

    /** Prints what Android now shows that it did not before: page, toast, dialog, clipboard; starts own screens. */
    private void showAndroid() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ClipData clip = ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        // One report line per channel. A dialog shows its message when it is an AlertDialog and
        // its title otherwise. The finished line appears only when the page activity is finishing,
        // for example after closeWebView.
        String[] now = {
            "page: " + shadowOf(page.webView).getLastLoadedUrl(),
            "toast: " + ShadowToast.getTextOfLatestToast(),
            "dialog: " + (dialog == null ? null : (dialog instanceof AlertDialog ? shadowOf((AlertDialog) dialog).getMessage()
                    : shadowOf(dialog).getTitle()) + (dialog.isShowing() ? " (showing)" : " (closed)")),
            "clipboard: " + (clip == null ? null : clip.getItemAt(0).getText()),
            page.activity.isFinishing() ? "app screen finished, result " + shadowOf(page.activity).getResultCode() + " "
                    + shadowOf(page.activity).getResultIntent().getExtras() : ""};
        for (String line : now) {
            // Empty lines and lines ending in ": null" never print, and a line prints only if the
            // last report lacked it, so a toast that stays the latest one is reported once.
            if (!line.isEmpty() && !line.endsWith(": null") && !shown.contains(line + "\n")) {
                System.out.println("  " + line);
            }
        }
        // Keeps every line, empty or null ones included, for the next comparison.
        shown = String.join("\n", now) + "\n";
        for (Intent intent; (intent = shadowOf(page.activity).getNextStartedActivity()) != null; ) {
            System.out.println("  started: " + intent.toUri(0) + " " + intent.getExtras());
            // Only ThiUrlView is driven further; other started intents are just printed.
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(ThiUrlView.class.getName())) {
                // Completes the ThiUrlView page load by hand, as openPage does for the main page.
                ThiUrlView view = Robolectric.buildActivity(ThiUrlView.class, intent).setup().get();
                WebView webView = (WebView) view.findViewById(100);
                String url = shadowOf(webView).getLastLoadedUrl();
                shadowOf(webView).getWebViewClient().onPageStarted(webView, url, null);
                shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
                System.out.println("  ThiUrlView loaded " + url + " as \""
                        + webView.getSettings().getUserAgentString() + "\"");
                if (view.isFinishing()) {
                    Intent result = shadowOf(view).getResultIntent();
                    System.out.println("  ThiUrlView finished: " + result.getStringExtra("param"));
                    // Hands the finished screen's result to the page activity as if ThiUrlView had
                    // returned, so the plugin's pending callback is answered.
                    shadowOf(page.activity).receiveResult(intent, shadowOf(view).getResultCode(), result);
                }
            }
        }
    }
}
