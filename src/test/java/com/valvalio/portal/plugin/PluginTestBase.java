/*
 * Gives each plugin test a first launch of the app with its page open, plus a portal server over a
 * fresh copy of stubs/portal in a temporary folder, stopped after the test.
 */
package com.valvalio.portal.plugin;

import com.sun.net.httpserver.HttpServer;
import com.valvalio.jsdxznwg.PageDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each test: a first launch of the app with its page open, and the stand-in portal server over a copy of stubs/portal. */
@RunWith(RobolectricTestRunner.class)
public abstract class PluginTestBase {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    protected PageDriver page;
    protected HttpServer server;

    @Before
    public void launch() throws Exception {
        // Deleting the app data first makes each launch a first launch.
        PageDriver.deleteAppData();
        page = new PageDriver(null).openPage();
        server = PageDriver.startPortal(folder.getRoot());
    }

    @After
    public void stop() {
        server.stop(0);
    }
}
