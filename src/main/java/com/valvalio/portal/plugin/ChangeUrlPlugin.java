/*
 * Lets the web page open and close web views, launch or download other Android apps, and receive
 * results from activities it started. openWebView, directOpenWebView and launchApp are handed to
 * OpenWebViewTask or ChangeUrlLaunchTask on the Cordova thread pool, while closeWebView and
 * downloadApp run directly. The callback field is replaced on every execute call, and launchApp
 * and onActivityResult report through it. Their results therefore go to the callback of the most
 * recent execute call.
 */
package com.valvalio.portal.plugin;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.util.Set;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.LOG;
import org.json.JSONArray;

public class ChangeUrlPlugin extends CordovaPlugin
{

    CallbackContext callback = null;

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext)
    {
        LOG.i("PORTAL", "ChangeUrlPlugin be called.." + action);

        callback = callbackContext;
        try
        {
            if ("openWebView".equalsIgnoreCase(action))
            {
                LOG.i("PORTAL", "ChangeUrlPlugin be called.." + action);
                if (args != null && args.length() >= 1)
                {

                    String url = args.getString(0);
                    // A url shorter than three characters, such as "" or "#", is replaced by the
                    // fixed default page.
                    if (url != null && url.length() < 3)
                    {
                        url = "http://203.0.113.10:8083/portal/test1.jsp?platform=android";
                    }
                    cordova.getThreadPool().execute(new OpenWebViewTask(this, url, ""));
                }
                else if (args.length() < 1)
                {// 如果未传入url则打开默认页面
                    // When no url argument is given, the same default page is opened.
                    String url = "http://203.0.113.10:8083/portal/test1.jsp?platform=android";
                    cordova.getThreadPool().execute(new OpenWebViewTask(this, url, ""));
                }
                else
                {
                    callback.error("传入插件的参数错误：" + args);
                }

            }
            else if ("directOpenWebView".equalsIgnoreCase(action))
            {
                LOG.i("PORTAL", "ChangeUrlPlugin be called.." + action);
                /*--------------- 直接打开webview--------------------*/
                try
                {
                    if (args != null)
                    {
                        // Unlike openWebView, no default is used here. An empty args array makes
                        // getString(0) throw, and the inner catch reports it as a parameter error.
                        String url = args.getString(0);
                        if (url != null)
                        {
                            cordova.getThreadPool().execute(new OpenWebViewTask(this, url, ""));
                        }
                        else
                        {
                            callback.error("传入插件的参数错误：" + args);
                        }
                    }
                    else
                    {
                        callback.error("传入插件的参数错误：" + args);
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    LOG.i("PORTAL", "Exception" + e.toString());
                    callback.error("传入插件的参数错误：" + args);
                }
            }
            else if ("closeWebView".equalsIgnoreCase(action))
            {
                LOG.i("PORTAL", "ChangeUrlPlugin be called.." + action);
                Intent i = null;
                // The optional first argument becomes the "param" extra of the result. With no
                // argument the result carries no Intent.
                if (args != null && args.length() > 0)
                {
                    i = new Intent();
                    i.putExtra("param", args.getString(0));
                }

                /*---关闭webview的时候可以传递一个控制参数给前一个activity---*/
                cordova.getActivity().setResult(Activity.RESULT_CANCELED, i);
                cordova.getActivity().finish();
            }
            else if (action.equals("launchApp"))
            {
                LOG.i("PORTAL", "ChangeUrlPlugin be called.." + action);
                // The arguments are the package name, the activity class and a JSON string of
                // extras. String.valueOf turns a JSON null into the text "null", which launchApp
                // then treats as a class name rather than as empty.
                String packageName = String.valueOf(args.get(0)); // 启动native应用使用的package名
                String className = String.valueOf(args.get(1));
                String extras = String.valueOf(args.get(2));
                cordova.getThreadPool().execute(new ChangeUrlLaunchTask(this, packageName, className, extras));
            }
            else if (action.equals("downloadApp"))
            {
                LOG.i("PORTAL", "ChangeUrlPlugin be called.." + action);

                // downloadApp only reports failure. When the VIEW intent starts, no success
                // callback is sent.
                if (!openUri(String.valueOf(args.get(0))))
                {
                    callback.error("called " + action + " error");
                }

            }
            else
            {
                LOG.i("PORTAL", "ChangeUrlPlugin be called.." + action);
                LOG.e("PORTAL", "ChangeUrlPlugin be called.." + action + " error");
                return false;
            }
            return true;
        }
        catch (Exception e)
        {
            // Any exception in the branches above, such as a missing argument, ends here. The last
            // stored callback gets an error and execute returns false.
            LOG.e("PORTAL", "ChangeUrlPlugin be called.." + action + " error", e);
            this.callback.error("called " + action + " error");
        }
        return false;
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
        // Parsing happens before the try block, so an exception thrown while parsing the extras is
        // not turned into the error result below.
        JSONObject extra = JSON.parseObject(extras);
        boolean flag = false;
        try
        {

            if (isAppInstalled(packageName))
            {

                final Context context = cordova.getActivity();
                Intent launch = null;
                // With a blank class name, the package's own launch entry is used and the extras
                // are ignored. getLaunchIntentForPackage can return null, which makes setAction
                // throw into the catch. That path reports isInstalled "true" with an errMsg.
                if (className == null || "".equals(className.trim()))
                {
                    launch = context.getPackageManager().getLaunchIntentForPackage(packageName);
                    launch.setAction(Intent.ACTION_MAIN);
                }
                else
                {
                    // With an explicit class, every key of the extras object is copied as a string
                    // extra. For example, {"id":5} becomes the extra "id" with the value "5".
                    launch = new Intent();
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

                context.startActivity(launch);
                flag = true;
            }
            else
            {
                // 返回结果表示程序没有安装
                String result = "{\"isInstalled\":\"" + false + "\"," + "\"uri\":\"" + packageName + "\"}";
                // When the package is not installed, the error payload is
                // {"isInstalled":"false","uri":"<package>"}, with the boolean written as a quoted
                // string.
                this.callback.error(result);
            }
        }
        catch (Exception e)
        {
            LOG.e("PORTAL", "启动报错：", e);
            // Here the package was found, but building or starting the Intent threw. isInstalled
            // is therefore "true", and errMsg carries the exception message.
            String result = "{\"isInstalled\":\"" + "true" + "\"," + "\"uri\":\"" + packageName + "\","
                    + "\"errMsg\":\"" + e.getMessage() + "\"" + "}";
            this.callback.error(result);
            flag = false;
        }
        return flag;
    }

    /**
     * Opens any uri with an ACTION_VIEW intent. false means startActivity threw, for example
     * because no installed app can handle the uri.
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
     * Asks the PackageManager for the package's info. Only NameNotFoundException means the app is
     * not installed; any other exception propagates to the caller.
     */
    public boolean isAppInstalled(String packageName)
    {
        boolean flag = true;
        PackageManager pm = cordova.getActivity().getApplicationContext().getPackageManager();
        try
        {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            flag = false;
        }
        return flag;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent)
    {

        LOG.e("PORTAL", requestCode + "=" + resultCode + "==========================");

        try
        {
            // Only resultCode is examined; requestCode is logged and otherwise ignored.
            // RESULT_CANCELED, which closeWebView sends, produces no callback.
            switch (resultCode)
            {
            case Activity.RESULT_CANCELED:
                break;

            // For 100, 200 and 300, the "param" extra is sent as success, and a missing extra
            // becomes the text "null". A null intent produces no callback. An intent without
            // extras throws and ends in the catch as "call error".
            case 100:
                if (intent != null)
                {
                    Bundle result = intent.getExtras();
                    String param = result.getString("param");
                    Log.i("ism", "---1111---" + param);
                    callback.success("" + param);
                }
                break;

            case 200:
                if (intent != null)
                {
                    Bundle result = intent.getExtras();
                    Log.i("ism", "------===============================");
                    String param = result.getString("param");
                    callback.success("" + param);
                }
                break;
            case 300:
                if (intent != null)
                {
                    Bundle result = intent.getExtras();
                    Log.i("ism", "测试wifi强度");
                    String param = result.getString("param");
                    callback.success("" + param);
                }
                break;

            default:
                /*--- 其他resultCode发送错误回调---*/
                callback.error("call error");
                break;
            }

        }
        catch (Exception e)
        {
            LOG.e("PORTAL", "[changeUrlPlugin-onActivityResult]获取返回结果失败：", e);
            callback.error("call error");
        }
    }

}
