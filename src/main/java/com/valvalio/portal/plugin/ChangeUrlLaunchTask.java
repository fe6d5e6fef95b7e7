package com.valvalio.portal.plugin;

class ChangeUrlLaunchTask implements Runnable
{
    final ChangeUrlPlugin plugin;
    final String nativeAppUrl;
    final String className;
    final String extras;

    ChangeUrlLaunchTask(ChangeUrlPlugin plugin, String nativeAppUrl, String className, String extras)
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
