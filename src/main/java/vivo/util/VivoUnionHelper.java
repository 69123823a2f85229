/*
 * Static wrapper around VivoUnionSDK that keeps the app id and key for VivoSign and records the
 * open id from the latest account login in mUid.
 */
package vivo.util;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class VivoUnionHelper {

    /**
     * Stays null until an account callback arrives; the test passes it to VivoSign as the extUid
     * sent with a payment.
     */
    public static String mUid;

    static String appId;
    static String appKey;

    public static void initSdk(Application app, String appId, String appKey, boolean debug) {
        VivoUnionHelper.appId = appId;
        VivoUnionHelper.appKey = appKey;
        VivoUnionSDK.init(app, appId, debug);
    }

    /**
     * The callback is registered at once, but login itself runs on the main looper only after
     * delayMs, so mUid is unchanged until that delay has passed.
     */
    public static void login(Activity activity, long delayMs) {
        VivoUnionSDK.registerAccountCallback(activity, (name, openId, authToken) -> mUid = openId);
        new Handler(Looper.getMainLooper()).postDelayed(() -> VivoUnionSDK.login(activity), delayMs);
    }

    public static void payV2(Activity activity, VivoPayInfo info, VivoPayCallback callback) {
        VivoUnionSDK.payV2(activity, info, callback);
    }

    public static void reportOrderComplete(String transNo) {
        VivoUnionSDK.reportOrderComplete(transNo);
    }
}
