package com.valvalio.portal.plugin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valvalio.jsdxznwg.PageDriver;

import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

public class UpdateAppPluginTest extends PluginTestBase {
    private JSONObject updateInfo() throws Exception {
        return JSON.parseObject(page.answer(page.call("UpdateAppPlugin", "updateInfo", "[]")));
    }

    /**
     * Overwrites version.xml so the server reports the given version and an APK URL on the local
     * portal.
     */
    private void serverVersion(String version, String apk) throws Exception {
        Files.write(new File(folder.getRoot(), "version.xml").toPath(), ("<info><version>" + version
                + "</version><url>http://127.0.0.1:8083/" + apk + "</url></info>").getBytes("UTF-8"));
    }

    private void waitForToast(String text) {
        // Toasts can come from background download work, so the test waits first; the assertion
        // then fails with the last toast text if the wait timed out.
        PageDriver.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    private String restartMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Null when no alert has been shown; the message is turned into a String.
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    @Test
    public void updateDownloadsTheNewerApkAndStartsItsInstall() throws Exception {
        JSONObject info = updateInfo();
        // The sample version.xml must report a newer version than the installed "1".
        assertEquals(true, info.getBoolean("update"));
        assertEquals("1", info.getString("currentVersion"));
        assertEquals("1.0", info.getString("currentVersionName"));

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The answer arrives before the download ends, so the install Intent is picked up
        // afterwards.
        assertEquals("{\"success\": \"yes\"}", page.answer(page.call("UpdateAppPlugin", "update", "[]")));
        Intent[] started = new Intent[1];
        // The one-element array carries the started Intent out of the lambda.
        PageDriver.waitFor(() -> (started[0] = shadowOf(page.activity).getNextStartedActivity()) != null);
        Intent install = started[0];
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertArrayEquals(Files.readAllBytes(new File(folder.getRoot(), "app.apk").toPath()),
                Files.readAllBytes(new File(install.getData().getPath()).toPath()));
    }

    @Test
    public void updateFailuresShowToasts() throws Exception {
        // With storage removed, update fails with its storage toast.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        updateInfo();
        page.answer(page.call("UpdateAppPlugin", "update", "[]"));
        waitForToast("SD卡不可用");

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Version "2" is newer, but its APK is absent, so the download fails.
        serverVersion("2", "missing.apk");
        updateInfo();
        page.answer(page.call("UpdateAppPlugin", "update", "[]"));
        waitForToast("下载新版本失败");

        server.stop(0);
        // With the server down, updateInfo still answers, with update set to false.
        assertEquals(false, updateInfo().getBoolean("update"));
        waitForToast("获取服务器更新信息失败");
    }

    @Test
    public void moduleUpdateTakesTheServersChangedFiles() throws Exception {
        // The same version as the one installed, so only module files can differ.
        serverVersion("1", "app.apk");
        assertEquals("true", updateInfo().getString("moduleUpdate"));

        JSONObject modules = JSON.parseObject(page.answer(page.call("UpdateAppPlugin", "moduleUpdateInfo", "[]")));
        assertEquals(Arrays.asList("www/welcome.html"), modules.getJSONArray("modlst"));
        PageDriver.waitFor(() -> "新资源更新成功，请退出后重启APP".equals(restartMessage()));
        assertEquals("新资源更新成功，请退出后重启APP", restartMessage());
        assertArrayEquals(Files.readAllBytes(new File(folder.getRoot(), "assets/www/welcome.html").toPath()),
                Files.readAllBytes(new File(PageDriver.APP_DATA, "app_assets/www/welcome.html").toPath()));
        // Once the files are taken, the lists match, so no module update is left.
        assertEquals("false", updateInfo().getString("moduleUpdate"));

        Files.write(new File(folder.getRoot(), "assets/www.md5").toPath(), "www/missing.js=1".getBytes("UTF-8"));
        page.answer(page.call("UpdateAppPlugin", "moduleUpdateInfo", "[]"));
        waitForToast("下载更新文件失败");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void compareModulesFindsChangedAddedAndRemovedFiles() throws Exception {
        // Takes the plugin instance from the page's PluginManager to call compareModules directly.
        UpdateAppPlugin plugin = (UpdateAppPlugin) page.appView.getPluginManager().getPlugin("UpdateAppPlugin");
        Properties server = new Properties();
        server.load(new StringReader("a=1\nb=2\nc=3"));
        Properties local = new Properties();
        local.load(new StringReader("a=1\nb=x\nd=4"));

        Map<String, Object> result = plugin.compareModules(server, local);
        // b changed and c exists only on the server, so both are in modlst; d exists only locally,
        // so it goes in dellst; exist is "yes" when anything differs and "no" for identical lists.
        // The test compares modlst as a set, ignoring order.
        assertEquals(new TreeSet<String>(Arrays.asList("b", "c")), new TreeSet<String>((List<String>) result.get("modlst")));
        assertEquals(Arrays.asList("d"), result.get("dellst"));
        assertEquals("yes", result.get("exist"));
        assertEquals("no", plugin.compareModules(server, server).get("exist"));
    }
}
