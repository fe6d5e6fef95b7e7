/*
 * Checks BaiduServPlugin's push and location paths from the page's side: messages pushed through
 * PushStandIn, positions from the simulated location manager reaching the page through
 * CommitPosService, and commits recorded by the portal server in commits.txt. The fixture comes
 * from PluginTestBase.
 */
package com.valvalio.portal.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.valvalio.jsdxznwg.PageDriver;
import com.valvalio.portal.baidu.CommitPosService;
import com.valvalio.stubs.PushStandIn;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class BaiduServPluginTest extends PluginTestBase {
    @Test
    public void pushedMessagesReachThePageOnceBound() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Empty arguments make binding fail, and afterwards push returns false because no receiver
        // is bound.
        assertEquals("error: 推送服务绑定失败", page.answer(page.call("BaiduServPlugin", "baiduServInit", "[\"\", \"\"]")));
        assertEquals(false, PushStandIn.push(app, "lost"));

        assertEquals("推送服务绑定成功", page.answer(page.call("BaiduServPlugin", "baiduServInit", "[\"key1\", \"\"]")));
        String id = page.call("BaiduServPlugin", "msgPushRevicer", "[]");
        // The receiver callback stays open; with nothing pushed yet, answer times out and gives
        // null after 300 ms.
        assertNull(page.answer(id, 300));
        assertTrue(PushStandIn.push(app, "工单 1"));
        assertEquals("工单 1", page.answer(id));
        PushStandIn.push(app, "工单 2");
        // The same id answers once for each push, which shows the callback is kept open.
        assertEquals("工单 2", page.answer(id));
    }

    @Test
    public void positionsOfTheServiceReachThePageAndTheServer() throws Exception {
        String id = page.call("BaiduServPlugin", "baiduLocRevicer", "[]");
        assertNull(page.answer(id, 300));
        // The launch queued this service start; running it here lets the service receive location
        // updates.
        Robolectric.buildService(CommitPosService.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1);

        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(31.5);
        location.setLongitude(120.25);
        LocationManager lm = (LocationManager) page.activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).simulateLocation(location);
        assertEquals("31.5,120.25", page.answer(id));

        File commits = new File(folder.getRoot(), "commits.txt");
        // The commit reaches the server in the background, and startPortal left out the sample
        // commits.txt, so any length means this commit has arrived.
        PageDriver.waitFor(() -> commits.length() > 0);
        assertEquals("31.5,120.25\n", new String(Files.readAllBytes(commits.toPath()), "UTF-8"));
    }

    @Test
    public void baiduLocCommitAnswersTheServersReply() throws Exception {
        assertEquals("saved 31.5,120.25", page.answer(page.call("BaiduServPlugin", "baiduLocCommit", "[\"31.5,120.25\"]")));
        server.stop(0);
        // With the server stopped, the same commit fails and the answer carries the plugin's
        // failure text.
        assertTrue(page.answer(page.call("BaiduServPlugin", "baiduLocCommit", "[\"31.5,120.25\"]")).startsWith("error: 提交位置失败"));
    }
}
