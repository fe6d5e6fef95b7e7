/*
 * Checks ReadEnvPlugin's device and environment answers and SecretPlugin's loadUser. Before each
 * call the test sets up Robolectric's telephony state, writes files into the portal folder, or
 * crashes a thread, and then compares the answers.
 */
package com.valvalio.portal.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valvalio.jsdxznwg.PageDriver;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class ReadEnvPluginTest extends PluginTestBase {
    @Test
    public void getImsiAnswersTheSubscriberIdOrAnError() throws Exception {
        TelephonyManager tm = (TelephonyManager) page.activity.getSystemService(Context.TELEPHONY_SERVICE);
        // With no subscriber id set, getImsi answers with its failure message.
        assertEquals("error: 获取imsi失败.", page.answer(page.call("ReadEnvPlugin", "getImsi", "[]")));

        shadowOf(tm).setSubscriberId("460011234567890");
        // Without the read-phone-state permission, the subscriber id that was set is still not
        // returned.
        shadowOf(tm).setReadPhoneStatePermission(false);
        assertEquals("error: 获取imsi失败.", page.answer(page.call("ReadEnvPlugin", "getImsi", "[]")));

        shadowOf(tm).setReadPhoneStatePermission(true);
        assertEquals("460011234567890", page.answer(page.call("ReadEnvPlugin", "getImsi", "[]")));
    }

    @Test
    public void getVersionAnswersTheVersionName() throws Exception {
        assertEquals("1.0", page.answer(page.call("ReadEnvPlugin", "getVersion", "[]")));
    }

    @Test
    public void getIpAnswersThisMachinesAddress() throws Exception {
        String ip = page.answer(page.call("ReadEnvPlugin", "getIp", "[]"));
        // The address must be dotted IPv4 and not loopback; on failure the assertion message shows
        // the value received.
        assertTrue(ip, ip.matches("\\d+\\.\\d+\\.\\d+\\.\\d+") && !ip.startsWith("127."));
    }

    @Test
    public void getPnAsksThePnServerWithThisMachinesAddress() throws Exception {
        String ip = page.answer(page.call("ReadEnvPlugin", "getIp", "[]"));
        File pn = new File(folder.getRoot(), "pn.properties");
        // pn.properties maps an address to the JSON to return, so an entry for some other address
        // makes the server answer "{}".
        Files.write(pn.toPath(), "198.51.100.7={\"pn\":\"PN-0001\"}".getBytes("UTF-8"));
        assertEquals("{}", page.answer(page.call("ReadEnvPlugin", "getPn", "[]")));

        // Keyed by the address getIp reported, the entry comes back as the answer.
        Files.write(pn.toPath(), (ip + "={\"pn\":\"PN-0042\"}").getBytes("UTF-8"));
        assertEquals("{\"pn\":\"PN-0042\"}", page.answer(page.call("ReadEnvPlugin", "getPn", "[]")));
    }

    @Test
    public void getCrashLogReportsTheCrashOfTheLastRun() throws Exception {
        // The uncaught exception ends the thread; the test depends on the app's handler writing a
        // log that the next launch finds.
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("boom");
        });
        crashing.start();
        crashing.join();

        // A second launch within the same test stands for the next run; getCrashLog answers JSON
        // that gives the log's path and file name.
        PageDriver next = new PageDriver(null).openPage();
        JSONObject log = JSON.parseObject(next.answer(next.call("ReadEnvPlugin", "getCrashLog", "[]")));
        File file = new File(log.getString("path"), log.getString("filename"));
        assertTrue(new String(Files.readAllBytes(file.toPath()), "UTF-8").contains("IllegalStateException: boom"));
    }

    @Test
    public void loadUserAnswersTheUsersMd5() throws Exception {
        // The answer is a fixed 32-digit hex digest for this user name, while an empty argument
        // array gives a failure answer.
        assertEquals("6359fe4d014f50804dda57451d22a469", page.answer(page.call("SecretPlugin", "loadUser", "[\"alice\"]")));
        assertTrue(page.answer(page.call("SecretPlugin", "loadUser", "[]")).startsWith("error: 异常："));
    }
}
