package com.valvalio.portal.plugin;

import org.apache.cordova.CallbackContext;

class ImsiTask implements Runnable
{
    final ReadEnvPlugin plugin;
    final CallbackContext callbackContext;

    ImsiTask(ReadEnvPlugin plugin, CallbackContext callbackContext)
    {
        this.plugin = plugin;
        this.callbackContext = callbackContext;
    }

    @Override
    public void run()
    {
        plugin.sendImsi(callbackContext);
    }
}
