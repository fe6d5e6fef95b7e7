package com.valvalio.portal.plugin;

class OpenAppsLaunchTask implements Runnable
{
    final OpenAppsPlugin plugin;
    final String nativeAppUrl;
    final String className;
    final String extras;

    OpenAppsLaunchTask(OpenAppsPlugin plugin, String nativeAppUrl, String className, String extras)
    {
        this.plugin = plugin;
        this.nativeAppUrl = nativeAppUrl;
        this.className = className;
        this.extras = extras;
    }

    @Override
    public void run()
    {
        plugin.launchApp(nativeAppUrl, className, extras);
    }
}
