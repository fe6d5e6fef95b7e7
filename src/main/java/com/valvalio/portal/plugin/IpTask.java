package com.valvalio.portal.plugin;

import org.apache.cordova.CallbackContext;

class IpTask implements Runnable
{
    final ReadEnvPlugin plugin;
    final CallbackContext callbackContext;

    IpTask(ReadEnvPlugin plugin, CallbackContext callbackContext)
    {
        this.plugin = plugin;
        this.callbackContext = callbackContext;
    }

    @Override
    public void run()
    {
        plugin.sendIp(callbackContext);
    }
}
