/*
 * Lets the web page launch another Android app, open a download uri, or check whether a package is
 * installed. launchApp and appInstalled are queued on the Cordova thread pool as
 * OpenAppsLaunchTask and AppInstalledTask. downloadApp calls openUri directly and reports only
 * failure. Unknown actions return false.
 */
package com.valvalio.portal.plugin;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import java.util.Set;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * 启动app相关插件
 * 
 */
public class OpenAppsPlugin extends CordovaPlugin
{

    private Activity activity;

    @Override
    public boolean execute(String action, JSONArray data, CallbackContext callbackContext) throws JSONException
    {

        activity = cordova.getActivity();

        Log.i("PORTAL", "OpenAppsPlugin be called..");

        /*---根据传入的package拉起相应的app----*/
        if (action.equals("launchApp"))
        {
            try
            {
                String packageName = String.valueOf(data.get(0)); // 启动native应用使用的package名
                String className = String.valueOf(data.get(1));
                String extras = String.valueOf(data.get(2));
                // A JSON null argument arrives here as the text "null" through String.valueOf.
                cordova.getThreadPool().execute(new OpenAppsLaunchTask(this, packageName, className, extras));
            }
            catch (Exception e)
            {
                e.printStackTrace();
                return false;
            }
        }

        else if (action.equals("downloadApp"))
        {
            try
            {
                if (!openUri(String.valueOf(data.get(0))))
                {
                    callbackContext.error("called " + action + " error");
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
                return false;
            }
        }

        // 检查相应的app是否已安装
        else if (action.equals("appInstalled"))
        {
            // This read is outside any try block. A missing argument therefore makes execute throw
            // JSONException to Cordova instead of returning false.
            String packageName = String.valueOf(data.get(0));
            cordova.getThreadPool().execute(new AppInstalledTask(this, packageName, callbackContext));
        }

        else
        {
            return false;
        }

        return true;

    }

    /**
     * 启动指定的android应用
     * 
     * @param packageName
     *            --应用包名
     * @param className
     *            --要启动的Activity类名，为空时启动应用的默认入口
     * @param extras
     *            --传给应用的参数(json串)
     * @return 是否启动成功
     */
    public boolean launchApp(String packageName, String className, String extras)
    {
        JSONObject extra = JSON.parseObject(extras);
        boolean flag = false;
        try
        {
            // The application context starts the activity, which is why FLAG_ACTIVITY_NEW_TASK is
            // added below. Android requires that flag when an activity is started from outside an
            // activity context.
            final Context context = cordova.getActivity().getApplicationContext();
            Intent launch = null;
            if (className == null || "".equals(className.trim()))
            {
                // No install check comes first. For a missing package, getLaunchIntentForPackage
                // returns null, addFlags then throws, and the method returns false.
                launch = context.getPackageManager().getLaunchIntentForPackage(packageName);
            }
            else
            {
                // An explicit class gets ACTION_MAIN, and every key of the extras is copied as a
                // string extra. The extras are ignored for the default launch entry.
                launch = new Intent(Intent.ACTION_MAIN);
                launch.setComponent(new ComponentName(packageName, className));
                if (extra != null)
                {
                    Set<String> keys = extra.keySet();
                    for (String key : keys)
                    {
                        launch.putExtra(key, extra.getString(key));
                    }

                }
            }

            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launch);
            flag = true;
        }
        catch (Exception e)
        {
            // Failures only yield false; this method sends no callback in any case.
            flag = false;
        }
        return flag;
    }

    /**
     * Opens the uri with ACTION_VIEW. false means startActivity threw, for example because no app
     * handles the uri.
     */
    public boolean openUri(String uri)
    {
        boolean flag = false;
        try
        {
            Uri downloadUri = Uri.parse(uri);
            Intent it = new Intent("android.intent.action.VIEW", downloadUri);
            cordova.getActivity().startActivity(it);
            flag = true;
        }
        catch (Exception e)
        {
            flag = false;
        }
        return flag;
    }

    /**
     * 检查应用是否已安装，并通过回调返回结果
     * 
     * @param packageName
     * @param callbackContext
     */
    public boolean checkInstalled(String packageName, CallbackContext callbackContext)
    {
        // The package counts as installed unless getPackageInfo throws NameNotFoundException. The
        // answer always goes to success, for example
        // {"isInstalled":"false","uri":"com.example.x"}, with the boolean as a quoted string. The
        // page must therefore compare text rather than test a boolean.
        Boolean flag = true;
        PackageManager pm = cordova.getActivity().getApplicationContext().getPackageManager();
        try
        {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            flag = false;
        }

        String result = "{\"isInstalled\":\"" + flag + "\"," + "\"uri\":\"" + packageName + "\"" + "}";
        callbackContext.success(result);
        return flag;
    }

}
