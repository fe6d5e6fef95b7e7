package com.valvalio.stubs;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

/**
 * STAND-IN for the Baidu push service, whose SDK can't be had here. It is not Baidu's API.
 * bind() records the app's binding with its api key (an empty key is refused); push() plays the
 * push cloud's part and delivers a message to the bound app as an in-app broadcast.
 */
public class PushStandIn {

    public static final String ACTION_MESSAGE = "com.valvalio.stubs.PUSH_MESSAGE";
    public static final String EXTRA_MESSAGE = "message";

    private static SharedPreferences binding(Context context) {
        return context.getSharedPreferences("push_stand_in", Context.MODE_PRIVATE);
    }

    /** Binds the app with an api key; false when the key is empty. */
    public static boolean bind(Context context, String apiKey) {
        if (apiKey == null || apiKey.trim().length() == 0) {
            return false;
        }
        return binding(context).edit().putString("apiKey", apiKey).commit();
    }

    /** The cloud's part: delivers the message to the app when it is bound; false when it is not. */
    public static boolean push(Context context, String message) {
        if (binding(context).getString("apiKey", null) == null) {
            return false;
        }
        Intent intent = new Intent(ACTION_MESSAGE).setPackage(context.getPackageName());
        context.sendBroadcast(intent.putExtra(EXTRA_MESSAGE, message));
        return true;
    }
}
