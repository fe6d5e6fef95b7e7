package com.valvalio.portal.plugin;

class ShowProgressTask implements Runnable
{
    final ActivityIndicator plugin;

    ShowProgressTask(ActivityIndicator plugin)
    {
        this.plugin = plugin;
    }

    @Override
    public void run()
    {
        plugin.handler.sendEmptyMessage(ProgressHandler.SHOW);
    }
}
