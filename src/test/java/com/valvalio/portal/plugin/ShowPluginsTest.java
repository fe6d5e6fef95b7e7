/*
 * Checks the plugins that show things on Android: ActivityIndicator's progress dialog,
 * ToastPlugin's toasts with their duration and position, and SystemTool's copy to the clipboard.
 * Results are read from Robolectric shadows.
 */
package com.valvalio.portal.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.valvalio.jsdxznwg.PageDriver;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ShowPluginsTest extends PluginTestBase {
    @Test
    public void activityIndicatorShowsAndHidesAProgressDialog() throws Exception {
        page.call("ActivityIndicator", "show", "[\"Loading\"]");
        // The dialog may appear only after the call returns, so the test waits for it instead of
        // checking at once.
        PageDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Loading", shadowOf(dialog).getMessage().toString());

        page.call("ActivityIndicator", "hide", "[]");
        PageDriver.waitFor(() -> !dialog.isShowing());
        assertFalse(dialog.isShowing());
    }

    /**
     * Asserts the call answered "OK" before returning the latest toast, so the toast has already
     * been made.
     */
    private Toast toast(String argsJson) throws Exception {
        assertEquals("OK", page.answer(page.call("ToastPlugin", "show", argsJson)));
        return ShadowToast.getLatestToast();
    }

    @Test
    public void toastShowsTheMessageWithItsDurationAndPosition() throws Exception {
        Toast toast = toast("[\"Saved\", \"long\", \"top\"]");
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, toast.getDuration());
        // "top" maps to TOP centered horizontally, and "center" maps to CENTER.
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, toast.getGravity());

        toast = toast("[\"Saved\", \"short\", \"center\"]");
        assertEquals(Toast.LENGTH_SHORT, toast.getDuration());
        assertEquals(Gravity.CENTER, toast.getGravity());

        // Empty duration and position fall back to the bottom, centered horizontally.
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, toast("[\"Saved\", \"\", \"\"]").getGravity());

        // An unknown action fails with a message that names the supported action.
        assertEquals("error: toast.hide is not a supported function. Did you mean 'show'?",
                page.answer(page.call("ToastPlugin", "hide", "[]")));
    }

    @Test
    public void systemToolCopiesTextToTheClipboard() throws Exception {
        assertEquals("OK", page.answer(page.call("SystemTool", "copy", "[\"PN-0001\"]")));
        ClipboardManager clipboard = (ClipboardManager) page.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("PN-0001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
