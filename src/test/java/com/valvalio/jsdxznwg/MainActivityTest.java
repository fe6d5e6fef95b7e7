package com.valvalio.jsdxznwg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.valvalio.portal.baidu.CommitPosService;
import com.valvalio.portal.otherview.ThiUrlView;

import java.io.File;

import org.apache.cordova.PluginManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String PAGE = "file:////data/data/com.valvalio.jsdxznwg/app_assets/www/welcome.html";
    private final File assets = new File(PageDriver.APP_DATA, "app_assets");

    @Before
    public void clean() {
        PageDriver.deleteAppData();
    }

    @Test
    public void firstLaunchUnpacksTheWebAppAndLaterLaunchesLoadItDirectly() {
        assertEquals(PAGE + "?token=abc", new PageDriver("abc").loadedUrl());
        assertTrue(new File(assets, "www/welcome.html").isFile());
        assertEquals(CommitPosService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());

        new File(assets, "www.zip").delete();
        assertEquals(PAGE, shadowOf(new PageDriver(null).webView).getLastLoadedUrl());
        assertFalse(new File(assets, "www.zip").exists());

        PageDriver.deleteAppData();
        assertEquals(PAGE, new PageDriver(null).loadedUrl());
        assertTrue(new File(assets, "www/welcome.html").isFile());
    }

    @Test
    public void aFailedFirstUnpackIsDoneAgainAtTheNextLaunch() {
        new File(assets, "www.zip").mkdirs(); // the archive can't be written there
        new PageDriver(null);
        PageDriver.waitFor(() -> ShadowLog.getLogsForTag("PORTAL").stream().anyMatch(log -> log.throwable != null));
        new File(assets, "www.zip").delete();

        assertEquals(PAGE, new PageDriver(null).loadedUrl());
        assertTrue(new File(assets, "www/welcome.html").isFile());
    }

    @Test
    public void thirdPartyPageLoadsTheGivenUrlWithTheAppsUserAgent() {
        Bundle bundle = new Bundle();
        bundle.putString("url", "http://127.0.0.1:8083/third.html");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThiUrlView.class).putExtra("launchBundle", bundle);
        ThiUrlView view = Robolectric.buildActivity(ThiUrlView.class, intent).setup().get();
        WebView webView = (WebView) view.findViewById(100);
        assertEquals("http://127.0.0.1:8083/third.html", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getUserAgentString().endsWith(" zhihuiyingwei/1.0"));
        assertFalse(view.isFinishing());

        ThiUrlView noUrl = Robolectric.buildActivity(ThiUrlView.class).setup().get();
        assertTrue(noUrl.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(noUrl).getResultCode());
        assertEquals("打开第三方连接报错！找不到对应的url加密串", shadowOf(noUrl).getResultIntent().getStringExtra("param"));
    }

    @Test
    public void myPluginAllowsNavigationToWebPagesAndTheBridgeToTheAppsAndPortalsOwn() {
        PluginManager plugins = new PageDriver(null).appView.getPluginManager();
        assertTrue(plugins.shouldAllowNavigation("http://third.example/a.html"));
        assertTrue(plugins.shouldAllowBridgeAccess(PAGE));
        assertTrue(plugins.shouldAllowBridgeAccess("http://127.0.0.1:8083/portal/test1.jsp"));
        assertFalse(plugins.shouldAllowBridgeAccess("http://third.example/a.html"));
    }
}
