/*
 * Shows a third-party page in a Cordova web view. onCreate builds the Cordova view, appends a tag
 * to its user agent, then loads the url stored under "url" in the "launchBundle" bundle extra. If
 * there is no url, or any step throws, the activity finishes at once with RESULT_CANCELED and an
 * Intent whose "param" extra holds an error message.
 */
package com.valvalio.portal.otherview;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Date;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.LOG;

/**
 * 跳转第三方链接的显示界面
 */
public class ThiUrlView extends CordovaActivity
{

    private boolean launched = false;
    private boolean active = true;
    private long startTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        try
        {
            super.onCreate(savedInstanceState);
            setTheme(android.R.style.Theme_Light);
            init();

            // get current webView's useragent
            WebSettings ws = null;
            try
            {
                // appView is created by init(). If the view cannot be read as a WebView, ws stays
                // null and the next call throws into the outer catch.
                WebView v = (WebView) appView.getEngine().getView();
                ws = v.getSettings();
            }
            catch (Exception e)
            {
            }
            String userAgent = ws.getUserAgentString();

            ws.setUserAgentString(userAgent + " zhihuiyingwei/1.0");
            LOG.i("PORTAL", ws.getUserAgentString());
            if (getIntent() != null)
            {
                Bundle bundle = getIntent().getBundleExtra("launchBundle");
                if (bundle != null)
                {
                    String url = bundle.getString("url");

                    LOG.i("PORTAL", "当前时间:" + new Date().getTime());
                    LOG.i("PORTAL", "当前url:" + url);
                    loadUrl(url);
                    Log.i("LoadUrl:", url);
                    // Returning here is the only path that keeps the activity open; every other
                    // path reaches the cancel result below.
                    return;

                }
            }

        }
        catch (Exception e)
        {
            LOG.e("PORTAL", "[SecUrlView-onCreate]加载第三方url失败，", e);

        }

        /*-----如果找不到加密串，提示消息------*/
        LOG.e("PORTAL", "[SecUrlView-onCreate]打开第三方连接报错！找不到对应的url加密串");

        // The caller gets this Intent as the result data. Its "param" extra carries the message
        // text.
        Intent i = new Intent();
        i.putExtra("param", "打开第三方连接报错！找不到对应的url加密串");
        setResult(RESULT_CANCELED, i);
        this.finish();

    }

}
