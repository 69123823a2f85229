// Stand-in for part of the vivo ads SDK.
package com.vivo.ad.video;

public interface VideoAdListener {

    void onAdLoad();
    void onAdFailed(String errorMsg);
    void onVideoStart();
    void onVideoCompletion();
    void onVideoClose(int status);
    void onVideoCloseAfterComplete();
    void onVideoError(String errorMsg);
    void onFrequency();
    void onNetError(String errorMsg);
    void onRequestLimit();
    void onVideoCached();
    void onRewardVerify();
}
