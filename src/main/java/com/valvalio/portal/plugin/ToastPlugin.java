/*
 * Cordova plugin whose "show" action reads message, duration and position from the first three
 * arguments and posts a ToastRunnable built from them, with the callback, to the UI thread; any
 * other action gets an error callback and a false return.
 */
package com.valvalio.portal.plugin;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * PhoneGap提示插件
 *
 */
public class ToastPlugin extends CordovaPlugin {

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        boolean isValidAction = false;
        
        if ("show".equals(action)) {
            String message = args.getString(0);
            String duration = args.getString(1);
            String position = args.getString(2);
            
            cordova.getActivity().runOnUiThread(new ToastRunnable(this, message, 
                    position, callbackContext, duration));
            isValidAction = true;
        } else {
            callbackContext.error("toast." + action + 
                    " is not a supported function. Did you mean 'show'?");
        }

        return isValidAction;
    }
}
