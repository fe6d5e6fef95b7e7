package com.valvalio.portal.plugin;

class HideProgressTask implements Runnable
{
    final ActivityIndicator plugin;

    HideProgressTask(ActivityIndicator plugin)
    {
        this.plugin = plugin;
    }

    @Override
    public void run()
    {
        plugin.handler.sendEmptyMessage(ProgressHandler.HIDE);
    }
}
