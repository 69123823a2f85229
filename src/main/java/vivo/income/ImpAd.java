/*
 * Serves the game library's ad requests. The ad SDK is set up once per process, and each
 * adApiInitAd builds fresh banner, native and video wrappers for the given activity. The query,
 * load and show methods then route to those wrappers by AdsType. Native requests are treated as
 * interstitials, so both reach the same native ad object.
 */
package vivo.income;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.vivo.income.ViewHolder;
import com.vivo.mobilead.manager.VivoAdManager;

import gamelib.GameApi;
import gamelib.api.AdsType;
import gamelib.api.IAdApi;

import vivo.VivoApi;

public class ImpAd implements IAdApi {

    private BannerWrapper mBanner;
    public static  VideoWrapper mVideoAd;

    private ViewHolder mHolder;
    private RJNativeAds mNativeAd;

    private static final boolean hasInter = false;


    /**
     * Static, so the SDK init runs once even if several instances exist.
     */
    static boolean once;

    private Activity mActivity;

    public static final String Tag = "vivo_ads_imp";


    /**
     * Returned as it is for Banner queries; nothing in this class changes it.
     */
    public static boolean canShowBanner = true;


    @Override
    public void adApiInitAdApp(Application app) {
        if(once)return;
        once = true;
        Log.e(Tag, "adApiInitAdApp");
        VivoAdManager.getInstance().init(app, VivoApi.app_ads_id);
    }

    @Override
    public void adApiInitAd(Activity activity, int ads_ctr, boolean ads_type) {
        Log.e(Tag, "adApiInitAd ads_ctr " + ads_ctr + " type " + ads_type);
        // The query, load and show methods dereference the objects created here, so this must run
        // before them. ads_ctr and ads_type are only logged.
        this.mActivity = activity;

        mHolder = new ViewHolder(activity, false);

            mBanner = new BannerWrapper(activity, VivoApi.ads_banner_pos_id, mHolder);
            mNativeAd = new RJNativeAds(activity, VivoApi.ads_native_post_id);
            // Static and replaced on every call, so the video wrapper for the newest activity is
            // shared by all instances.
            mVideoAd = new VideoWrapper(mActivity, VivoApi.ads_vedio_pos_id);
    }

    @Override
    public boolean adApiCanShowAds(AdsType type) {
        Log.e(Tag, "adApiInitAd type " + type);
        if(type==AdsType.Native)type = AdsType.Inter;
        switch (type){
            case Inter:
            case Native:
                return mNativeAd.isAdReady();
            case Banner:
                return canShowBanner;

            case Vedio:
                return mVideoAd.isAdReady();
        }

        // Any other AdsType reports not ready.
        return false;
    }

    @Override
    public void adApiLoadAds(AdsType type) {
        Log.e(Tag, "adApiLoadAds type " + type);
        if(type==AdsType.Native)type = AdsType.Inter;
        // Banners are not preloaded here, because showing one loads it. Other types are ignored.
        switch (type){
            case Inter:
            case Native:
                mNativeAd.load();
                break;

            case Vedio:
                mVideoAd.loadAd();
                break;
        }
    }

    @Override
    public void adApiShowAds(AdsType type) {
        Log.e(Tag, "adApiShowAds type " + type);
        if(type==AdsType.Native)type = AdsType.Inter;
        switch (type){
            case Inter:
            case Native:
                mNativeAd.show();
                break;

            case Banner:
                mBanner.loadAndShow();
                break;

            case Vedio:
                // Uses the activity saved in adApiInitAd.
                mVideoAd.showAd(mActivity);
                break;
        }
    }

    @Override
    public void adApiDestroyAd() {
        Log.e(Tag, "adApiDestroyAd ");
    }

    @Override
    public void adApiShowCenter() {
        Log.e(Tag, "adApiShowCenter ");
        GameApi.postShowNative();
    }

    @Override
    public boolean adApiRateShowAd(int type) {
        return GameApi.defaultRateShowAd(type);
    }

    @Override
    public void adApiOnPause(Activity activity) {
    }

    @Override
    public void adApiOnResume(Activity activity) {
    }

    @Override
    public boolean adApiBackPressed() {
        Log.e(Tag, "adApiShowCenter ");
        return false;
    }
}
