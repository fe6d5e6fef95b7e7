package com.valvalio.portal.plugin;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 在主线程中显示/隐藏进度框（插件可能在其他线程中创建）
 */
class ProgressHandler extends Handler
{
    static final int SHOW = 1;
    static final int HIDE = 2;

    final ActivityIndicator owner;

    ProgressHandler(ActivityIndicator owner)
    {
        super(Looper.getMainLooper());
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg)
    {
        if (msg.what == SHOW)
        {
            owner.showProgress();
        }
        else if (msg.what == HIDE)
        {
            owner.hideProgress();
        }
    }
}
