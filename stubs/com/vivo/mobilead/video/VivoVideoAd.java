// Stand-in for the vivo ads SDK's rewarded video: it loads at once and plays to the end at once.
package com.vivo.mobilead.video;

import android.app.Activity;
import android.util.Log;

import com.vivo.ad.video.VideoAdListener;

public class VivoVideoAd {

    private final Activity activity;
    private final VideoAdParams params;
    private final VideoAdListener listener;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        Log.i("VivoVideoAd", "loadAd " + params.posId);
        activity.runOnUiThread(() -> {
            listener.onAdLoad();
            listener.onVideoCached();
        });
    }

    public void showAd(Activity activity) {
        listener.onVideoStart();
        listener.onRewardVerify();
        listener.onVideoCompletion();
        listener.onVideoCloseAfterComplete();
    }
}
