package com.valvalio.portal.plugin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.valvalio.portal.baidu.CommitPosService;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;

/**
 * 接收位置服务广播的位置，逐个转给页面（保留回调）
 */
class BaiduLocReceiveTask extends BroadcastReceiver implements Runnable
{
    final BaiduServPlugin plugin;
    final CallbackContext callbackContext;

    BaiduLocReceiveTask(BaiduServPlugin plugin, CallbackContext callbackContext)
    {
        this.plugin = plugin;
        this.callbackContext = callbackContext;
    }

    @Override
    public void run()
    {
        plugin.cordova.getActivity().registerReceiver(this, new IntentFilter(CommitPosService.ACTION_LOCATION));
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        PluginResult result = new PluginResult(PluginResult.Status.OK, intent.getStringExtra(CommitPosService.EXTRA_LOCATION));
        result.setKeepCallback(true);
        callbackContext.sendPluginResult(result);
    }
}
