package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

/**
 * Stand-in for vivo's union SDK: no sign-in service is rebuilt. It keeps the app id from initSdk;
 * login and exit refuse until that is set. Login logs the sign-in request; exit asks in a plain dialog.
 */
public class VivoUnionSDK {

    private static final String TAG = "VivoUnionSDK";
    private static String sAppId;

    public static void initSdk(Context context, String appId, boolean debug) {
        sAppId = appId;
        Log.i(TAG, "initSdk: app id " + appId);
    }

    private static boolean refused(String call) {
        if (TextUtils.isEmpty(sAppId)) {
            Log.e(TAG, call + " refused: initSdk has not run with an app id");
            return true;
        }
        return false;
    }

    public static void login(Activity activity) {
        if (!refused("login")) {
            Log.i(TAG, "login: sign-in request for app id " + sAppId);
        }
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        if (refused("exit")) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage("Exit the game?")
                .setPositiveButton("Exit", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("Cancel", (dialog, which) -> callback.onExitCancel())
                .setOnCancelListener(dialog -> callback.onExitCancel())
                .show();
    }
}
