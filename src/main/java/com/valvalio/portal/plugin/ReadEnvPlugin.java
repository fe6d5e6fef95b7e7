/*
 * Answers JavaScript requests for device and app facts: the IMSI, the app version, a pn value
 * fetched from a server by local IP, the local IP itself, and the crash log location. For each
 * matched action, execute only queues a task on the Cordova thread pool and records the match.
 * Each send method answers through the callback it is given. The activity field that sendVersion
 * and sendImsi read is set by execute, so execute must have run first.
 */
package com.valvalio.portal.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import com.valvalio.portal.R;
import com.valvalio.portal.util2.AppState;
import com.valvalio.portal.util2.NetworkUtil;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;

/**
 * 
 * 读环境插件
 * 
 */
public class ReadEnvPlugin extends CordovaPlugin
{

    private Activity activity;

    @Override
    public boolean execute(String action, JSONArray data, CallbackContext callbackContext)
    {

        Log.i("PORTAL", "ReadEnvPlugin be called..");

        // The checks are independent ifs, not else-if. flag stays false for an unknown action,
        // which makes Cordova treat it as an invalid action.
        boolean flag = false;
        activity = cordova.getActivity();

        /*--------------获取imsi--------------*/
        if (action.equals("getImsi"))
        {
            cordova.getThreadPool().execute(new ImsiTask(this, callbackContext));
            flag = true;
        }

        /*--------------获取app版本---------------*/
        if (action.equals("getVersion"))
        {
            cordova.getThreadPool().execute(new VersionTask(this, callbackContext));
            flag = true;
        }

        /*--------------获取pn---------------*/
        if (action.equals("getPn"))
        {
            cordova.getThreadPool().execute(new PnTask(this, callbackContext));
            flag = true;
        }

        /*--------------获取ip---------------*/
        if (action.equals("getIp"))
        {
        	cordova.getThreadPool().execute(new IpTask(this, callbackContext));
        	flag = true;
        }
        
        
        // getImsi also matches here, so one getImsi call queues both ImsiTask and ImsiRetryTask
        // with the same callbackContext.
        if(action.equals("getImsi")){
        	cordova.getThreadPool().execute(new ImsiRetryTask(this, callbackContext));
        	flag = true;
        }
        /*---------------发送捕获的异常日志-------*/
        if(action.equals("getCrashLog")){
        	cordova.getThreadPool().execute(new CrashLogTask(this, callbackContext));
        	flag = true;
        }

        
        return flag;
    }

    /*---------将异常记录相关信息发送给主界面----*/
    final void sendCrashLog(CallbackContext callbackContext){
    	Log.i("PORTAL","获取CrashLog...");
    	AppState appState = AppState.getInstance();
    	// The path and file name come from the AppState singleton and are inserted as they are,
    	// giving {"path":"<path>","filename":"<name>"}.
    	String path=appState.getCrashLogPath();
    	String filename = appState.getCrashLogFileName();
    	StringBuffer result = new StringBuffer();
		result.append("{\"path\":\"").append(path).append("\",");
		result.append("\"filename\":\"").append(filename).append("\"}");
		Log.i("PORTAL",result.toString());
		callbackContext.success(result.toString());
    }
    
    
    final void sendVersion(CallbackContext callbackContext)
    {
        Log.i("PORTAL", "获取version...");

        PackageManager pManager = activity.getPackageManager();
        String v = "";
        try
        {
            // Reads the version name of this app's own package. The ""+ turns a null versionName
            // into the text "null".
            PackageInfo info = pManager.getPackageInfo(activity.getPackageName(), 0);
            v = info.versionName + "";
        }
        catch (PackageManager.NameNotFoundException e)
        {
            Log.e("PORTAL", "获取版本名称异常..");
            v = "";
            callbackContext.error("获取版本名称失败.");
        }
        callbackContext.success(v);
    }

    /**
     * 获取imsi
     * 
     * @param callbackContext
     */
    final void sendImsi(CallbackContext callbackContext)
    {
        Log.i("PORTAL", "获取imsi...");

        TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);

        String result = "";
        try
        {
            // Reading the subscriber id may throw, for example SecurityException without
            // phone-state permission. That case and a null or empty id all end in the same error
            // callback.
            result = tm.getSubscriberId();
        }
        catch (Exception e)
        {
            Log.e("PORTAL", "获取imsi失败");
            result = "";
        }

        if (result == null || "".equals(result))
        {
            Log.e("PORTAL", "获取imsi失败.");
            callbackContext.error("获取imsi失败.");
            return;
        }

        Log.i("PORTAL", "成功获取imsi:" + result);
        callbackContext.success(result);
    }

    /**
     * 获取pn
     * 
     * @param callbackContext
     */
    final void sendPn(CallbackContext callbackContext)
    {

        Log.i("PORTAL", "获取pn...");

        /*-----首先获得应用的ip----*/
        String ip = NetworkUtil.getLocalIp(true);
        String result = "";

        // Without a local IP no request is made, and the empty result is reported as an error.
        if (ip == null || "".equals(ip))
        {
            result = "";
        }
        else
        {
            /*-----通过接口获取pn-------*/
            result = fetchPnFromServer(ip);
        }

        // A server failure arrives here as "{}", which is not empty, so it is sent as success.
        // Only a missing IP or an empty 200 response gives an error.
        if (result == null || "".equals(result))
        {
            Log.e("PORTAL", "获取pn失败.");
            callbackContext.error("获取pn失败.");
            return;
        }

        Log.i("PORTAL", "成功获取pn:" + result);
        callbackContext.success(result);

    }

    /**
     * 根据ip访问pn获取接口
     * 
     * @param ip
     * @return pn接口的json串
     */
    private String fetchPnFromServer(String ip)
    {
        // The query is appended to the pn_url string resource, for example pn_url +
        // "?queryType=ip&queryParam=<ip>". The IP is not URL-encoded.
        String url = activity.getResources().getString(R.string.pn_url) + "?queryType=ip&queryParam=" + ip;
        HttpURLConnection connection = null;

        String result = null;

        try
        {
            URL getUrl = new URL(url);
            connection = (HttpURLConnection) getUrl.openConnection();
            // Only the connect step has a 5000 ms limit; no read timeout is set here.
            connection.setConnectTimeout(5000);

            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK)
            {
                InputStream is = connection.getInputStream();
                BufferedReader br = new BufferedReader(new InputStreamReader(is));
                StringBuffer sbuffer = new StringBuffer();
                String temp = "";
                // Lines are joined without separators, so a multi-line body arrives as one line.
                while ((temp = br.readLine()) != null)
                {
                    sbuffer.append(temp);
                }
                result = sbuffer.toString();
            }
            else
            {
                // Any non-200 status or exception gives "{}" rather than null.
                result = "{}";
            }
        }
        catch (Exception e1)
        {
            Log.e("PORTAL", e1.toString());
            e1.printStackTrace();
            result = "{}";
        }
        finally
        {
            connection.disconnect();
        }
        return result;
    }
    
    /**
     * 获取当前应用的ip地址
     * @param callbackContext
     */
    final void sendIp(CallbackContext callbackContext){
    	Log.i("PORTAL","获取pn...");
    	
    	// The IP is passed to success as returned, even when it is null or empty. sendPn, in
    	// contrast, treats that case as an error.
    	String ip = NetworkUtil.getLocalIp(true);
    	Log.i("PORTAL","获取的ip为："+ip);
    	callbackContext.success(ip);
    }

}
