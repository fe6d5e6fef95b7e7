package com.valvalio.portal.plugin;

import android.view.Gravity;
import android.widget.Toast;

import org.apache.cordova.CallbackContext;

/**
 * 在主线程中显示提示：duration为"long"时长显示，position为"top"/"center"时显示在顶部/中间，否则在底部
 */
class ToastRunnable implements Runnable {
    final ToastPlugin plugin;
    final String message;
    final String position;
    final CallbackContext callbackContext;
    final String duration;

    ToastRunnable(ToastPlugin plugin, String message, String position, CallbackContext callbackContext,
            String duration) {
        this.plugin = plugin;
        this.message = message;
        this.position = position;
        this.callbackContext = callbackContext;
        this.duration = duration;
    }

    @Override
    public void run() {
        Toast toast = Toast.makeText(plugin.cordova.getActivity(), message,
                "long".equals(duration) ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);

        if ("top".equals(position)) {
            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 20);
        } else if ("center".equals(position)) {
            toast.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 20);
        }

        toast.show();
        callbackContext.success();
    }
}
