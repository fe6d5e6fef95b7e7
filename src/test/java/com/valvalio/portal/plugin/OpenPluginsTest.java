package com.valvalio.portal.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.valvalio.jsdxznwg.PageDriver;
import com.valvalio.portal.otherview.ThiUrlView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/**
 * Checks the plugins that open other screens and apps: ChangeUrlPlugin, OpenAppsPlugin and
 * OpenBaiduPlugin. Each test calls through the page and then takes the Intent that the activity
 * started from the Robolectric shadow's queue to inspect it. For starts made for a result, the
 * test feeds a result back with receiveResult and reads the pending callback's answer.
 */
public class OpenPluginsTest extends PluginTestBase {
    /**
     * Takes the next Intent from the shadow's started-activity queue, so each use consumes one; it
     * gives null when the queue is empty.
     */
    private Intent started() {
        return shadowOf(page.activity).getNextStartedActivity();
    }

    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // Adds the package to Robolectric's package manager, so the plugins' installed checks find
        // it.
        shadowOf(page.activity.getPackageManager()).installPackage(info);
    }

    @Test
    public void openWebViewStartsThirdPartyPageAndHandsItsParamBack() throws Exception {
        String id = page.call("ChangeUrlPlugin", "openWebView", "[\"http://127.0.0.1:8083/third.html\"]");
        // The callback stays pending until the third-party screen returns, so no answer arrives
        // within 300 ms.
        assertNull(page.answer(id, 300));
        ShadowActivity.IntentForResult forResult = shadowOf(page.activity).getNextStartedActivityForResult();
        assertEquals(ThiUrlView.class.getName(), forResult.intent.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8083/third.html", forResult.intent.getBundleExtra("launchBundle").getString("url"));

        // Result code 200 with a "param" extra makes the plugin answer success with that param.
        shadowOf(page.activity).receiveResult(forResult.intent, 200, new Intent().putExtra("param", "done"));
        assertEquals("done", page.answer(id));

        id = page.call("ChangeUrlPlugin", "directOpenWebView", "[\"http://127.0.0.1:8083/other.html\"]");
        // Runs the looper and drains the queue so the start takes place; the answer itself does
        // not matter here.
        page.answer(id, 300);
        forResult = shadowOf(page.activity).getNextStartedActivityForResult();
        assertEquals("http://127.0.0.1:8083/other.html", forResult.intent.getBundleExtra("launchBundle").getString("url"));
        // Result code 500 with no data gives the failure answer.
        shadowOf(page.activity).receiveResult(forResult.intent, 500, null);
        assertEquals("error: call error", page.answer(id));
    }

    @Test
    public void openWebViewWithoutAUsableUrlOpensTheDefaultPage() throws Exception {
        // "x" is not a usable URL, so the plugin opens its default page instead.
        page.answer(page.call("ChangeUrlPlugin", "openWebView", "[\"x\"]"), 300);
        Intent intent = shadowOf(page.activity).getNextStartedActivityForResult().intent;
        assertEquals("http://203.0.113.10:8083/portal/test1.jsp?platform=android",
                intent.getBundleExtra("launchBundle").getString("url"));
    }

    @Test
    public void closeWebViewFinishesWithTheParam() throws Exception {
        // The plugin's action runs within exec, so the activity is already finishing when call
        // returns.
        page.call("ChangeUrlPlugin", "closeWebView", "[\"back\"]");
        assertTrue(page.activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page.activity).getResultCode());
        assertEquals("back", shadowOf(page.activity).getResultIntent().getStringExtra("param"));
    }

    @Test
    public void launchAppStartsAnInstalledAppAndRefusesAMissingOne() throws Exception {
        // For a package that is not installed, the failure answer carries the installed flag and
        // the package name as JSON text.
        assertEquals("error: {\"isInstalled\":\"false\",\"uri\":\"com.example.nav\"}",
                page.answer(page.call("ChangeUrlPlugin", "launchApp", "[\"com.example.nav\", \"\", \"{}\"]")));

        install("com.example.nav");
        // Each entry of the JSON in the third argument becomes a string extra on the started
        // Intent.
        page.answer(page.call("ChangeUrlPlugin", "launchApp",
                "[\"com.example.nav\", \"com.example.nav.Main\", \"{\\\"user\\\":\\\"u1\\\"}\"]"), 300);
        Intent intent = started();
        assertEquals("com.example.nav.Main", intent.getComponent().getClassName());
        assertEquals("u1", intent.getStringExtra("user"));

        // OpenAppsPlugin's launchApp sets ACTION_MAIN and FLAG_ACTIVITY_NEW_TASK; the mask on the
        // next check tests that flag alone.
        page.answer(page.call("OpenAppsPlugin", "launchApp", "[\"com.example.nav\", \"com.example.nav.Main\", \"{}\"]"), 300);
        intent = started();
        assertEquals(Intent.ACTION_MAIN, intent.getAction());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        assertEquals("com.example.nav.Main", intent.getComponent().getClassName());
    }

    @Test
    public void downloadAppOpensTheUri() throws Exception {
        page.call("ChangeUrlPlugin", "downloadApp", "[\"http://127.0.0.1:8083/app.apk\"]");
        // downloadApp starts a view of the given URI, here the APK link.
        assertEquals("http://127.0.0.1:8083/app.apk", started().getDataString());
        page.call("OpenAppsPlugin", "downloadApp", "[\"http://127.0.0.1:8083/app.apk\"]");
        assertEquals(Intent.ACTION_VIEW, started().getAction());
    }

    @Test
    public void appInstalledAnswersWhetherThePackageIsThere() throws Exception {
        assertEquals("{\"isInstalled\":\"false\",\"uri\":\"com.example.nav\"}",
                page.answer(page.call("OpenAppsPlugin", "appInstalled", "[\"com.example.nav\"]")));
        install("com.example.nav");
        assertEquals("{\"isInstalled\":\"true\",\"uri\":\"com.example.nav\"}",
                page.answer(page.call("OpenAppsPlugin", "appInstalled", "[\"com.example.nav\"]")));
    }

    @Test
    public void openBaiduStartsNavigationAndTheMarkerPage() throws Exception {
        // The intent: URI is parsed into its package and a data string with the bdapp scheme.
        page.call("OpenBaiduPlugin", "Navigate", "[\"intent://map/direction?destination=31.2,121.4#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end\"]");
        Intent intent = started();
        assertEquals("com.baidu.BaiduMap", intent.getPackage());
        assertEquals("bdapp://map/direction?destination=31.2,121.4", intent.getDataString());
        // For an intent: URI that names a component, the started Intent has its component cleared
        // and the BROWSABLE category added.
        page.call("OpenBaiduPlugin", "Navigate", "[\"intent:#Intent;component=com.baidu.BaiduMap/.NaviActivity;end\"]");
        intent = started();
        assertNull(intent.getComponent());
        assertTrue(intent.hasCategory(Intent.CATEGORY_BROWSABLE));

        // Text that does not parse as an intent URI gives a failure answer.
        assertTrue(page.answer(page.call("OpenBaiduPlugin", "Navigate", "[\"#Intent;S.bad;end\"]")).startsWith("error: "));

        // execute opens the marker page; the space in the content is percent-encoded as %20 in the
        // query.
        page.call("OpenBaiduPlugin", "execute", "[\"31.2,121.4\", \"Depot\", \"Gate 2\"]");
        assertEquals("http://api.map.baidu.com/marker?location=31.2,121.4&title=Depot&content=Gate%202"
                + "&coord_type=gcj02&output=html&src=YOUR_COMPANY|YOUR_APP", started().getDataString());
    }
}
