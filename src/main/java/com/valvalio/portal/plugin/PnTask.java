package com.valvalio.portal.plugin;

import org.apache.cordova.CallbackContext;

class PnTask implements Runnable
{
    final ReadEnvPlugin plugin;
    final CallbackContext callbackContext;

    PnTask(ReadEnvPlugin plugin, CallbackContext callbackContext)
    {
        this.plugin = plugin;
        this.callbackContext = callbackContext;
    }

    @Override
    public void run()
    {
        plugin.sendPn(callbackContext);
    }
}
