package com.valvalio.portal.plugin;

import org.apache.cordova.CallbackContext;

class AppInstalledTask implements Runnable
{
    final OpenAppsPlugin plugin;
    final String packageName;
    final CallbackContext callbackContext;

    AppInstalledTask(OpenAppsPlugin plugin, String packageName, CallbackContext callbackContext)
    {
        this.plugin = plugin;
        this.packageName = packageName;
        this.callbackContext = callbackContext;
    }

    @Override
    public void run()
    {
        plugin.checkInstalled(packageName, callbackContext);
    }
}
