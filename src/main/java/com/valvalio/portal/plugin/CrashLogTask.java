package com.valvalio.portal.plugin;

import org.apache.cordova.CallbackContext;

class CrashLogTask implements Runnable
{
    final ReadEnvPlugin plugin;
    final CallbackContext callbackContext;

    CrashLogTask(ReadEnvPlugin plugin, CallbackContext callbackContext)
    {
        this.plugin = plugin;
        this.callbackContext = callbackContext;
    }

    @Override
    public void run()
    {
        plugin.sendCrashLog(callbackContext);
    }
}
