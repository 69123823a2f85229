/*
 * Keeps one rewarded video ad loaded. Load requests are posted to a main-thread handler and spaced
 * about ten seconds apart, and every end or failure schedules another load. isReady tracks whether
 * an ad can be shown, and isReward tracks whether the current one earned its reward. Reward
 * success is reported when the SDK verifies it, and a close without verification reports failure
 * to GameApi.
 */
package vivo.income;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.vivo.ad.video.ActivityBridge;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

import gamelib.GameApi;

public class VideoWrapper implements VideoAdListener {

    private boolean isReady = false;
    boolean isReward = false;
    private final static String Tag = "vivo_ads_video";

    Activity mActivity;
    VivoVideoAd mVideoAd;

    ActivityBridge mBridge;

    private String mPosId;

    private static final int Code_Load_Ad = 0x110;

    /**
     * Static, so the ten-second spacing holds across wrappers, including the new one each
     * adApiInitAd makes.
     */
    private static long last_load_time_stamp;

    Handler mHandler;

    public VideoWrapper(Activity activity, String posId) {
        mActivity = activity;
        mPosId = posId;
        // Bound to the main looper, so realLoadAd runs on the main thread whatever thread called
        // loadAd.
        mHandler = new Handler(mActivity.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what){
                    case Code_Load_Ad:{
                        realLoadAd();
                        break;
                    }
                }
            }
        };
    }

    public boolean isAdReady() {
        Log.e(Tag,"isAdReady "+ isReady);
        return isReady&&mVideoAd!=null;
    }

    private void realLoadAd(){
        VideoAdParams.Builder builder = new VideoAdParams.Builder(mPosId);
        // Each load replaces the previous ad object; the timestamp below marks the request, not a
        // successful load.
        mVideoAd = new VivoVideoAd(mActivity, builder.build(), this);
        mVideoAd.loadAd();
        last_load_time_stamp = System.currentTimeMillis();
    }

    public void loadAd() {
        // keep at least 10 seconds between load requests
        long time_diff = last_load_time_stamp+10000 - System.currentTimeMillis();
        if(time_diff<0)time_diff = 30;
        if(mHandler !=null){
            // Dropping any pending request first means repeated calls leave a single scheduled
            // load.
            mHandler.removeMessages(Code_Load_Ad);
            mHandler.sendEmptyMessageDelayed(Code_Load_Ad, time_diff);
        }
    }

    public void showAd(Activity activity) {
        if(isAdReady()){
            mVideoAd.showAd(activity);
        }
        // Cleared even when nothing was shown, so the next show needs a new onAdLoad or
        // onVideoCached.
        isReady = false;
    }

    public void onResume(){
        if(mBridge !=null){
            mBridge.onResume();
        }
    }

    public void onPause(){
        if(mBridge !=null){
            mBridge.onPause();
        }
    }
    public boolean onBackPressed(){
        if(mBridge !=null){
            return mBridge.onBackPressed();
        }
        return false;
    }

    private void onVedioEnd(){
        loadAd();
    }

    @Override
    public void onAdLoad() {
        Log.e(Tag,"onAdLoad");
        isReady = true;
    }

    @Override
    public void onAdFailed(String errorMsg) {
        Log.e(Tag,"onAdFailed "+ errorMsg);
        // Retries through loadAd, so repeated failures retry at the throttled pace.
        loadAd();
    }

    @Override
    public void onVideoStart() {
        Log.e(Tag,"onVideoStart");
    }

    @Override
    public void onVideoCompletion() {
        Log.e(Tag,"onVideoCompletion");
        onVedioEnd();
    }

    @Override
    public void onVideoClose(int status) {
        Log.e(Tag,"onVideoClose "+status);
        onVedioEnd();
        // isReward is still false unless onRewardVerify fired since the last onVideoCached.
        if(!isReward)GameApi.onRewardAdsFailed("播放失败");
    }

    @Override
    public void onVideoCloseAfterComplete() {
        Log.e(Tag,"onVideoCloseAfterComplete");
    }

    @Override
    public void onVideoError(String errorMsg) {
        Log.e(Tag,"onVideoError "+ errorMsg);
        onVedioEnd();
    }

    @Override
    public void onFrequency() {
        Log.e(Tag,"onFrequency");
        onVedioEnd();
    }

    @Override
    public void onNetError(String errorMsg) {
        Log.e(Tag,"onNetError "+errorMsg);
        onVedioEnd();
    }

    @Override
    public void onRequestLimit() {
        Log.e(Tag,"onRequestLimit");
        onVedioEnd();
    }

    @Override
    public void onVideoCached() {
        isReady = true;
        // Resetting here keeps an earlier reward from hiding a failed one on the next close.
        isReward = false;
    }

    @Override
    public void onRewardVerify() {
        GameApi.onRewardAdsSuccess();
        isReward = true;
    }
}
