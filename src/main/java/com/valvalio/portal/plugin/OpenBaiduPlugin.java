/*
 * Opens Baidu navigation from an intent uri, or shows a marker on the Baidu map web page. The two
 * action checks are separate ifs compared case-insensitively. execute returns true for any action,
 * so an unknown action gets neither an error nor a success.
 */
package com.valvalio.portal.plugin;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * 拉起百度导航
 * 
 * 
 */
public class OpenBaiduPlugin extends CordovaPlugin
{

    @Override
    public boolean execute(String action, JSONArray data, CallbackContext callbackContext) throws JSONException
    {

        /*----拉起百度导航----*/
        if (action.equalsIgnoreCase("Navigate"))
        {
            try
            {
                String intentUri = data.getString(0);

                Context baseContext = cordova.getActivity().getApplicationContext();

                // Intent.getIntent parses the intent-scheme text sent by the page.
                // FLAG_ACTIVITY_NEW_TASK is needed because the application context starts the
                // activity.
                Intent intent = Intent.getIntent(intentUri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 使用ApplicationContext启动另外一个application需要用到这个
                // 只拉起可由网页打开的界面，不直接指定组件
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // CATEGORY_BROWSABLE is added and the component and selector are cleared. As a
                // result, only activities that accept browsable intents can be resolved, whatever
                // the uri named.
                intent.setComponent(null);
                intent.setSelector(null);
                baseContext.startActivity(intent);
            }
            catch (Exception e)
            {
                Log.e("jsdxznwg", "打开百度导航异常", e);
                callbackContext.error(e.getMessage());
            }
        }

        /*---打开百度地图标注--*/
        if (action.equalsIgnoreCase("execute"))
        {
            // These reads are outside the try, so a missing argument throws JSONException to
            // Cordova. location is lowercased and appended as given, while title and content are
            // URI-encoded.
            String location = data.getString(0).toLowerCase();
            String title = data.getString(1);
            String content = data.getString(2);
            try
            {
                StringBuffer uri = new StringBuffer();
                uri.append("http://api.map.baidu.com/marker?location=").append(location).append("&title=")
                        .append(Uri.encode(title)).append("&content=").append(Uri.encode(content))
                        .append("&coord_type=gcj02&output=html&src=YOUR_COMPANY|YOUR_APP");
                Uri baiduUri = Uri.parse(uri.toString());
                Intent it = new Intent("android.intent.action.VIEW", baiduUri);
                cordova.getActivity().startActivity(it);
            }
            catch (Exception e)
            {
                e.printStackTrace();
                callbackContext.error(e.getMessage());
            }
        }

        return true;

    }

}
