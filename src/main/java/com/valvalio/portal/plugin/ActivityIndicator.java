/*
 * Shows and hides one modal progress dialog for the web page. execute stores the message, then
 * hands the work to ShowProgressTask or HideProgressTask on the Cordova thread pool. Any other
 * action returns false.
 */
package com.valvalio.portal.plugin;

import android.app.ProgressDialog;
import android.os.Handler;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class ActivityIndicator extends CordovaPlugin
{

    private ProgressDialog progressDialog = null;

    Handler handler = new ProgressHandler(this);
    private String message;

    @Override
    public boolean execute(String action, JSONArray data, CallbackContext callbackContext) throws JSONException
    {
        if (action.equals("show"))
        {
            message = data.getString(0);
            cordova.getThreadPool().execute(new ShowProgressTask(this));
        }
        else if (action.equals("hide"))
        {
            cordova.getThreadPool().execute(new HideProgressTask(this));
        }
        else
        {
            return false;
        }

        return true;

    }

    final void showProgress()
    {
        // A dialog is created only when none is showing. Repeated show calls therefore never stack
        // dialogs, and the text of a dialog that is already open is not updated.
        if ((progressDialog == null) || !progressDialog.isShowing())
        {
            progressDialog = ProgressDialog.show(cordova.getActivity(), "", message);
        }
    }

    final void hideProgress()
    {
        if ((progressDialog != null) && progressDialog.isShowing())
        {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
