package com.valvalio.portal.plugin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.valvalio.stubs.PushStandIn;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;

/**
 * 接收推送的消息，逐条转给页面（保留回调）
 */
class BaiduMsgPushTask extends BroadcastReceiver implements Runnable
{
    final BaiduServPlugin plugin;
    final CallbackContext callbackContext;

    BaiduMsgPushTask(BaiduServPlugin plugin, CallbackContext callbackContext)
    {
        this.plugin = plugin;
        this.callbackContext = callbackContext;
    }

    @Override
    public void run()
    {
        plugin.cordova.getActivity().registerReceiver(this, new IntentFilter(PushStandIn.ACTION_MESSAGE));
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        PluginResult result = new PluginResult(PluginResult.Status.OK, intent.getStringExtra(PushStandIn.EXTRA_MESSAGE));
        result.setKeepCallback(true);
        callbackContext.sendPluginResult(result);
    }
}
