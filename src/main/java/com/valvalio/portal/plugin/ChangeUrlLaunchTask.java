package com.valvalio.portal.plugin;

class ChangeUrlLaunchTask implements Runnable
{
    final ChangeUrlPlugin plugin;
    final String packageName;
    final String className;
    final String extras;

    ChangeUrlLaunchTask(ChangeUrlPlugin plugin, String packageName, String className, String extras)
    {
        this.plugin = plugin;
        this.packageName = packageName;
        this.className = className;
        this.extras = extras;
    }

    @Override
    public void run()
    {
        plugin.launchApp(packageName, className, extras);
    }
}
