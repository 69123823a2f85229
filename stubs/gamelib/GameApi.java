// Stand-in for gamelib, the game framework: a small working replacement. The game engine is not here: what it would be told is logged.
package gamelib;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import gamelib.api.AdsType;
import gamelib.api.Channel;
import gamelib.api.IAdApi;
import gamelib.api.ISdkApi;
import gamelib.util.OtherADS;

import java.util.Scanner;

public class GameApi {

    private static final String TAG = "GameApi";

    public static ISdkApi sdkApi;
    public static IAdApi adApi;

    private static int adsCtr;

    public static void initLib(Application app, ISdkApi api, Channel channel, Class<? extends Activity> mainActivity) {
        Log.i(TAG, "initLib " + channel);
        sdkApi = api;
        if (api instanceof IAdApi) {
            adApi = (IAdApi) api;
            adApi.adApiInitAdApp(app);
        }
        api.realInit();
        OtherADS.proAdSwitch = api.sdkApiInitSwitch() != 0;
        adsCtr = api.sdkApiGetCode();
    }

    public static void onActivityCreate(Activity activity) {
        adApi.adApiInitAd(activity, adsCtr, OtherADS.proAdSwitch);
        sdkApi.login();
    }

    public static void onResume(Activity activity) {
        adApi.adApiOnResume(activity);
    }

    public static void onPause(Activity activity) {
        adApi.adApiOnPause(activity);
    }

    public static void onDestroy(Activity activity) {
        adApi.adApiDestroyAd();
    }

    public static void postShowVedio() {
        postShow(AdsType.Vedio);
    }

    public static void postShowNative() {
        postShow(AdsType.Native);
    }

    private static void postShow(AdsType type) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adApi.adApiCanShowAds(type)) {
                adApi.adApiShowAds(type);
                return;
            }
            adApi.adApiLoadAds(type);
            if (type == AdsType.Vedio) onRewardAdsFailed("视频未就绪");
        });
    }

    public static void onPaySuccess(String item) {
        Log.i(TAG, "onPaySuccess " + item);
    }

    public static void onRewardAdsSuccess() {
        Log.i(TAG, "onRewardAdsSuccess");
    }

    public static void onRewardAdsFailed(String msg) {
        Log.i(TAG, "onRewardAdsFailed " + msg);
    }

    public static int productAmountByItemId(String item) {
        return Integer.parseInt(product(item)[1]);
    }

    public static String productNameByItemId(String item) {
        return product(item)[2];
    }

    // products.csv, shipped with the main code: item id,amount in yuan,name
    private static String[] product(String item) {
        try (Scanner in = new Scanner(GameApi.class.getResourceAsStream("/products.csv"), "UTF-8")) {
            while (true) {
                String[] row = in.nextLine().split(",");
                if (row[0].equals(item)) return row;
            }
        }
    }

    public static int getAdsCtr() {
        return adsCtr;
    }

    public static boolean defaultRateShowAd(int type) {
        return Math.random() * 100 < adsCtr;
    }
}
