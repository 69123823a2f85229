// Stand-in for the vivo union SDK: sign-in gives a local guest account, billing answers unpaid.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.util.Log;

import java.util.UUID;

public class VivoUnionSDK {

    private static final String TAG = "VivoUnionSDK";

    static int payResultCode = -2;

    private static VivoAccountCallback accountCallback;

    public static void init(Application app, String appId, boolean debug) {
        Log.i(TAG, "init " + appId);
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void login(Activity activity) {
        String openId = "guest-" + UUID.randomUUID();
        Log.i(TAG, "login " + openId);
        // Answers at once with a random guest, unlike the real SDK, where the user signs in.
        accountCallback.onVivoAccountLogin("guest", openId, "");
    }

    public static void payV2(Activity activity, VivoPayInfo info, VivoPayCallback callback) {
        Log.i(TAG, "payV2 " + info.params);
        // Answers the fixed payResultCode at once; the real SDK takes payment first.
        callback.onVivoPayResult(payResultCode, new OrderResultInfo("T" + info.params.get("cpOrderNumber")));
    }

    public static void reportOrderComplete(String transNo) {
        Log.i(TAG, "reportOrderComplete " + transNo);
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        Log.i(TAG, "exit");
        new AlertDialog.Builder(activity)
                .setMessage("退出游戏？")
                .setPositiveButton("退出", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("取消", (dialog, which) -> callback.onExitCancel())
                .setOnCancelListener(dialog -> callback.onExitCancel())
                .show();
    }
}
