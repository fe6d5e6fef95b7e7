package com.valvalio.portal.plugin;

import org.apache.cordova.CallbackContext;

class VersionTask implements Runnable
{
    final ReadEnvPlugin plugin;
    final CallbackContext callbackContext;

    VersionTask(ReadEnvPlugin plugin, CallbackContext callbackContext)
    {
        this.plugin = plugin;
        this.callbackContext = callbackContext;
    }

    @Override
    public void run()
    {
        plugin.sendVersion(callbackContext);
    }
}
