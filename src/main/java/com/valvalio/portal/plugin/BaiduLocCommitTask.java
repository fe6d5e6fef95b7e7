package com.valvalio.portal.plugin;

import android.util.Log;

import com.valvalio.portal.baidu.CommitPosService;

import org.apache.cordova.CallbackContext;

/**
 * 提交页面给出的位置，返回服务器的应答
 */
class BaiduLocCommitTask implements Runnable
{
    final BaiduServPlugin plugin;
    final String loc;
    final CallbackContext callbackContext;

    BaiduLocCommitTask(BaiduServPlugin plugin, String loc, CallbackContext callbackContext)
    {
        this.plugin = plugin;
        this.loc = loc;
        this.callbackContext = callbackContext;
    }

    @Override
    public void run()
    {
        try
        {
            callbackContext.success(CommitPosService.commitPosition(plugin.cordova.getActivity(), loc));
        }
        catch (Exception e)
        {
            Log.e("PORTAL", "提交位置失败", e);
            callbackContext.error("提交位置失败：" + e.getMessage());
        }
    }
}
