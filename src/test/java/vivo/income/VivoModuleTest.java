/*
 * Robolectric tests that drive the vivo module through VivoApi and the GameApi hooks, checking SDK
 * start-up, delayed login, rewarded video gating, signed payments, the exit dialog,
 * interstitial/native ads and banner placement. Results are read from logs, toasts, shown dialogs
 * and the view tree. Static state that outlives one test is reset after each.
 */
package vivo.income;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.unionsdk.open.VivoUnionSDK;

import gamelib.GameApi;
import gamelib.api.AdsType;
import gamelib.util.OtherADS;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import vivo.VivoApi;
import vivo.VivoMainActivity;
import vivo.sdk.OrderItem;
import vivo.util.VivoSign;
import vivo.util.VivoUnionHelper;

@RunWith(RobolectricTestRunner.class)
public class VivoModuleTest {

    /**
     * setup() runs the activity through create and resume, so the VivoApi activity hooks have
     * already fired before every test.
     */
    VivoMainActivity activity = Robolectric.buildActivity(VivoMainActivity.class).setup().get();
    /**
     * The cast relies on GameApi.sdkApi having been set to a VivoApi during application start-up.
     */
    VivoApi api = (VivoApi) GameApi.sdkApi;
    ShadowLooper looper = shadowOf(getMainLooper());

    @After
    public void endProcess() throws Exception {
        // Both are static and would otherwise leak into the next test; -2 is the default pay
        // result, which makes payment fail.
        ImpAd.once = false;
        setPayResult(-2);
    }

    // only tests make the billing stand-in say paid
    static void setPayResult(int code) throws Exception {
        // payResultCode is package-private and static, so reflection with a null target is used to
        // set it.
        Field result = VivoUnionSDK.class.getDeclaredField("payResultCode");
        result.setAccessible(true);
        result.setInt(null, code);
    }

    static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.contains(text));
    }

    @Test
    public void startInitsSdksAndLogsIn() {
        assertTrue(logged("VivoAdManager", "init " + VivoApi.app_ads_id));
        assertTrue(logged("VivoUnionSDK", "init " + VivoApi.appid));
        assertFalse(OtherADS.proAdSwitch);
        // Cleared so the assertions below see only the delayed login, not one that ran earlier.
        VivoUnionHelper.mUid = null;
        // Login is posted with a delay: no id after 900 ms, a guest id by 1000 ms.
        looper.idleFor(Duration.ofMillis(900));
        assertNull(VivoUnionHelper.mUid);
        looper.idleFor(Duration.ofMillis(100));
        assertTrue(VivoUnionHelper.mUid.startsWith("guest-"));
    }

    @Test
    public void buyItemPlaysRewardedVideo() {
        // The first request finds no video ready and logs a failure; after one more looper task
        // the second request plays and logs the reward.
        api.sdkApiDoPay("gold");
        looper.idle();
        assertTrue(logged("GameApi", "onRewardAdsFailed"));
        looper.runToNextTask();
        api.sdkApiDoPay("gold");
        looper.idle();
        assertTrue(logged("GameApi", "onRewardAdsSuccess"));
        // After a reward, videos stay blocked for about 10 seconds: still blocked at 9 s, allowed
        // again at 10 s.
        looper.idleFor(Duration.ofSeconds(9));
        assertFalse(api.adApiCanShowAds(AdsType.Vedio));
        looper.idleFor(Duration.ofSeconds(1));
        assertTrue(api.adApiCanShowAds(AdsType.Vedio));
        // A close with status 0 that does not follow completion is reported as a failed reward.
        ImpAd.mVideoAd.onVideoClose(0);
        assertTrue(logged("GameApi", "onRewardAdsFailed 播放失败"));
    }

    @Test
    public void payOrder() throws Exception {
        // Lets the delayed login finish so mUid is set before the order is signed.
        looper.idleFor(Duration.ofSeconds(1));
        OrderItem order = new OrderItem("20261216000001", "gold", "http://urlurlurl", "600", "Gold", "Gold", api.getRoleInfoBean());
        // The expected signature stays fixed even though the guest uid is random, because the uid
        // and role fields are added after signing.
        assertEquals("ab7c4d49a5d5f8792af6db516ab002ae", VivoSign.createPayInfo(VivoUnionHelper.mUid, order).signature);
        // With the default result -2 the pay fails; after setPayResult(0) the same order succeeds,
        // logs onPaySuccess and reports the transaction number T plus the order number as
        // complete.
        VivoApi.pay(order);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        setPayResult(0);
        VivoApi.pay(order);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(logged("GameApi", "onPaySuccess"));
        assertTrue(logged("VivoUnionSDK", "reportOrderComplete T20261216000001"));
    }

    @Test
    public void exitShowsOneDialogAndCancelKeepsTheGame() {
        api.sdkApiOnGameExit();
        // A second exit request while the dialog is up shows no new one; after Cancel the game
        // keeps running and exit can show a dialog again.
        api.sdkApiOnGameExit();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        looper.idle();
        assertFalse(activity.isFinishing());
        api.sdkApiOnGameExit();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void nativeIsHandledAsInterAndShownFromCenter() {
        // After adApiShowCenter no dialog is up yet but an interstitial is ready; asking for
        // Native then shows a dialog, and Native is not ready again right afterwards.
        api.adApiShowCenter();
        looper.idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(api.adApiCanShowAds(AdsType.Inter));
        api.adApiShowAds(AdsType.Native);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(api.adApiCanShowAds(AdsType.Native));
    }

    @Test
    public void bannerGoesIntoHolder() {
        api.adApiShowAds(AdsType.Banner);
        // VivoMainActivity sets no content view, so the first child of content is the banner
        // holder and its first child the banner view, whose text here is AD.
        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewGroup holder = (ViewGroup) content.getChildAt(0);
        assertEquals("AD", ((TextView) holder.getChildAt(0)).getText());
    }
}
