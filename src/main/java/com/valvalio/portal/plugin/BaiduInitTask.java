package com.valvalio.portal.plugin;

import com.valvalio.stubs.PushStandIn;

import org.apache.cordova.CallbackContext;

/**
 * 用api key绑定推送服务
 */
class BaiduInitTask implements Runnable
{
    final BaiduServPlugin plugin;
    final String apiKey;
    final CallbackContext callbackContext;

    BaiduInitTask(BaiduServPlugin plugin, String apiKey, CallbackContext callbackContext)
    {
        this.plugin = plugin;
        this.apiKey = apiKey;
        this.callbackContext = callbackContext;
    }

    @Override
    public void run()
    {
        if (PushStandIn.bind(plugin.cordova.getActivity().getApplicationContext(), apiKey))
        {
            callbackContext.success("推送服务绑定成功");
        }
        else
        {
            callbackContext.error("推送服务绑定失败");
        }
    }
}
