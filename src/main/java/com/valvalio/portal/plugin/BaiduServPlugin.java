/*
 * Routes four Baidu push and location actions from JavaScript to background tasks on the Cordova
 * thread pool. Each task gets this plugin and the caller's callback, and the init and commit tasks
 * also get a string argument. An action that matches none of the four constants returns false. A
 * failure while reading arguments or queueing the task also returns false, after printing the
 * stack trace.
 */
package com.valvalio.portal.plugin;

import android.app.Activity;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;

public class BaiduServPlugin extends CordovaPlugin
{

    public static String BAIDU_SERV_INIT = "baiduServInit";
    public static String MSG_PUSH_RECEIVER = "msgPushRevicer";
    public static String BAIDU_LOC_RECEIVER = "baiduLocRevicer";
    public static String BAIDU_LOC_COMMIT = "baiduLocCommit";
    private Activity activity;

    @Override
    public boolean execute(String action, JSONArray data, CallbackContext callbackContext)
    {

        // Read again on every call, so it refers to the activity that hosts the plugin at the time
        // of the call.
        activity = cordova.getActivity();

        /*---百度推送-百度参数初始化----*/
        if (action.equals(BAIDU_SERV_INIT))
        {
            try
            {
                String baiduinit = data.getString(0);
                // Init needs at least two arguments. If the second is missing, getString(1) throws
                // and the action returns false, even though only the first argument is passed to
                // BaiduInitTask.
                String baiduloc = data.getString(1);
                cordova.getThreadPool().execute(new BaiduInitTask(this, baiduinit, callbackContext));
            }
            catch (Exception e)
            {
                e.printStackTrace();
                return false;
            }
        }
        else if (action.equals(MSG_PUSH_RECEIVER))
        {
            try
            {
                cordova.getThreadPool().execute(new BaiduMsgPushTask(this, callbackContext));
            }
            catch (Exception e)
            {
                e.printStackTrace();
                return false;
            }
        }
        else if (action.equals(BAIDU_LOC_RECEIVER))
        {
            try
            {
                cordova.getThreadPool().execute(new BaiduLocReceiveTask(this, callbackContext));
            }
            catch (Exception e)
            {
                e.printStackTrace();
                return false;
            }
        }
        else if (action.equals(BAIDU_LOC_COMMIT))
        {
            try
            {

                String baiduloc = data.getString(0);
                cordova.getThreadPool().execute(new BaiduLocCommitTask(this, baiduloc, callbackContext));
            }
            catch (Exception e)
            {
                e.printStackTrace();
                return false;
            }
        }
        else
        {
            return false;
        }

        return true;

    }

}
