/*
 * Connects the game library to the vivo union SDK for startup, login, payment and exit.
 * onAppCreate registers a new instance with GameApi as the implementation of the ISdkApi methods
 * below, and through ImpAd it also carries the ad methods. onActivityCreate must run before pay,
 * login and exit, because they, the toasts and the exit dialog all read the static mActivity. A
 * payment goes from sdkApiDoPay through pay to payV2. Its outcome comes back in mVivoPayCallback,
 * which reads the static payItem saved for that order.
 */
package vivo;

import android.app.Activity;
import android.app.Application;
import android.util.Log;
import android.widget.Toast;

import com.csdj.czc3D.vivo.a;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import gamelib.GameApi;
import gamelib.GameConfig;
import gamelib.api.Channel;
import gamelib.api.ISdkApi;
import gamelib.util.OtherADS;

import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import vivo.income.ImpAd;
import vivo.sdk.OrderItem;
import vivo.sdk.RoleInfoBean;
import vivo.util.VivoSign;
import vivo.util.VivoUnionHelper;

public class VivoApi extends ImpAd implements ISdkApi {

    static Application mApp;

    private static final String TAG = "VivoPay";
    public static String app_ads_id =   "YOUR_APP_ADS_ID";
    public static String ads_banner_pos_id =    "YOUR_BANNER_POS_ID";
    public static String ads_native_post_id =   "YOUR_NATIVE_POS_ID";
    public static String ads_vedio_pos_id =     "YOUR_VIDEO_POS_ID";
    public static String ads_splash_pos_id =    "YOUR_SPLASH_POS_ID";


    public static String cpId = "YOUR_CP_ID";
    public static String appid = "YOUR_APP_ID";
    public static String appkey = "YOUR_APP_KEY";

    /**
     * Signs the order with the logged-in user id held by VivoUnionHelper and starts checkout. The
     * result arrives later in mVivoPayCallback, not as a return value.
     */
    public static void pay(OrderItem orderItem) {
        VivoPayInfo info = VivoSign.createPayInfo(VivoUnionHelper.mUid, orderItem);
        VivoUnionHelper.payV2(mActivity, info, mVivoPayCallback);
    }

    /**
     * Item id of the latest order. It is set before checkout and read by the callback on success,
     * so a second order started before the first result arrives replaces it.
     */
    static String payItem;

    private static String cpPayOrderNumber;
    private static String cpOrderAmount;


    /**
     * Only result 0 credits the item to the game and reports the transaction number as complete.
     * The codes -1 (cancel), -100 (unknown status) and all other codes only show a toast.
     */
    private static VivoPayCallback mVivoPayCallback = new VivoPayCallback() {
        @Override
        public void onVivoPayResult(int resultCode, OrderResultInfo orderResultInfo) {
            Log.i(TAG, "onVivoPayResult: " + orderResultInfo.getTransNo());
            Log.i(TAG, "CpOrderNumber: " + cpPayOrderNumber);
            switch (resultCode) {
                case 0: {
                    Toast.makeText(mActivity, "支付成功", Toast.LENGTH_SHORT).show();
                    GameApi.onPaySuccess(payItem);
                    VivoUnionHelper.reportOrderComplete(orderResultInfo.getTransNo());
                    break;
                }
                case -1: {
                    Toast.makeText(mActivity, "取消支付", Toast.LENGTH_SHORT).show();
                    break;
                }
                case -100: {
                    Toast.makeText(mActivity, "未知状态，请查询订单", Toast.LENGTH_SHORT).show();
                    break;
                }
                default: {
                    Toast.makeText(mActivity, "支付失败", Toast.LENGTH_SHORT).show();
                    break;
                }
            }
        }
    };

    private static Activity mActivity;

    public static void onAppCreate(Application app) {
        GameConfig.switch_key = "YOUR_SWITCH_KEY";
        mApp = app;
        GameApi.initLib(mApp, new VivoApi(), Channel.Vivo, VivoMainActivity.class);
    }

    @Override
    public void realInit() {
        VivoUnionHelper.initSdk(mApp, appid, appkey, false);
    }

    @Override
    public void login() {
        VivoUnionHelper.login(mActivity, 1000);
    }

    /**
     * Stores the activity that pay, login, the toasts and the exit dialog use.
     */
    public static void onActivityCreate(Activity activity) {
        mActivity = activity;
        GameApi.onActivityCreate(activity);
    }

    public static void onResume(Activity activity) {
        GameApi.onResume(activity);
    }

    public static void onPause(Activity activity) {
        GameApi.onPause(activity);
    }

    public static void onDestroy(Activity activity) {
        GameApi.onDestroy(activity);
    }

    @Override
    public void sdkApiDoPay(String item) {
        // In this class sdkApiNeedBuy returns false, so this branch runs and the purchase request
        // becomes a request to show a video.
        if(!sdkApiNeedBuy()){
            GameApi.postShowVedio();
        }else if(OtherADS.proAdSwitch){

            payItem = item;
            int TNumber = 0;
            DateFormat sdf = new SimpleDateFormat("yyyyMMddhhmmssSSS");
            Random random = new SecureRandom();
            // nextInt() % 100000 lies in -99999..99999, and the sign flip below makes it 0..99999;
            // for example, -1234567 gives -34567, which becomes 34567.
            TNumber = random.nextInt() % 100000;
            //如果TNumber为负数，取正值
            if (TNumber < 0) {
                TNumber = -TNumber;
            }
            // A 17-character timestamp (hh is the 12-hour field) is followed by the number
            // zero-padded to five digits, so 42 becomes "00042" and the whole string is 22
            // characters.
            cpPayOrderNumber = String.format("%s%05d", sdf.format(new Date()), TNumber);
            cpOrderAmount = "" + 100 * GameApi.productAmountByItemId(item);
            String productName = GameApi.productNameByItemId(item);
            String productDes = GameApi.productNameByItemId(item);


            OrderItem orderItem = new OrderItem(cpPayOrderNumber, item, "http://urlurlurl", cpOrderAmount, productName, productDes,getRoleInfoBean());
            pay(orderItem);
        }else{
            GameApi.onPaySuccess(item);
        }


    }

    /**
     * Returns a new bean of fixed literal strings in the constructor's field order; no player data
     * is read.
     */
    public RoleInfoBean getRoleInfoBean(){
        return new RoleInfoBean("用户余额", "用户vip等级", "用户角色等级", "工会", "角色ID", "角色名", "区服信息");
    }

    @Override
    public void sdkApiHandleOrderDrop() {

    }

    /**
     * Starts the exit dialog and returns true at once; the user's choice arrives later in the
     * callbacks of realGameExit.
     */
    @Override
    public boolean sdkApiOnGameExit() {
        realGameExit();
        return true;
    }

    @Override
    public boolean sdkApiNeedBuy() {
        return false;
    }


    @Override
    public int sdkApiInitSwitch() {
        return a.initA();
    }

    @Override
    public int sdkApiGetCode() {
        return a.getCode();
    }


    /**
     * True while the exit dialog is open, so repeated exit requests do not stack dialogs; either
     * callback clears it.
     */
    private  static  boolean dialogShowing;

    private static void realGameExit() {
        if(dialogShowing)return;

        dialogShowing = true;
        VivoUnionSDK.exit(mActivity, new VivoExitCallback() {
            @Override
            public void onExitCancel() {
                dialogShowing = false;
            }

            @Override
            public void onExitConfirm() {
                dialogShowing = false;
                // Finishing the activity and then calling System.exit(0) ends the whole process,
                // not just the screen.
                mActivity.finish();
                System.exit(0);
            }
        });
    }

}
