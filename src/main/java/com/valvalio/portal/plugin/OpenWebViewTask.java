package com.valvalio.portal.plugin;

import android.content.Intent;
import android.os.Bundle;

import com.valvalio.portal.otherview.ThiUrlView;

/**
 * 打开第三方页面（ThiUrlView，或className指定的界面），结果由ChangeUrlPlugin.onActivityResult返回给页面
 */
class OpenWebViewTask implements Runnable
{
    static final int REQUEST_CODE = 1;

    final ChangeUrlPlugin plugin;
    final String url;
    final String className;

    OpenWebViewTask(ChangeUrlPlugin plugin, String url, String className)
    {
        this.plugin = plugin;
        this.url = url;
        this.className = className;
    }

    @Override
    public void run()
    {
        Intent intent = new Intent();
        if (className == null || "".equals(className.trim()))
        {
            intent.setClass(plugin.cordova.getActivity(), ThiUrlView.class);
        }
        else
        {
            intent.setClassName(plugin.cordova.getActivity(), className);
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        intent.putExtra("launchBundle", bundle);
        plugin.cordova.startActivityForResult(plugin, intent, REQUEST_CODE);
    }
}
