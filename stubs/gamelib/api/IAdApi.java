// Stand-in for part of gamelib, the game framework (outside code).
package gamelib.api;

import android.app.Activity;
import android.app.Application;

public interface IAdApi {

    void adApiInitAdApp(Application app);
    void adApiInitAd(Activity activity, int ads_ctr, boolean ads_type);
    boolean adApiCanShowAds(AdsType type);
    void adApiLoadAds(AdsType type);
    void adApiShowAds(AdsType type);
    void adApiDestroyAd();
    void adApiShowCenter();
    boolean adApiRateShowAd(int type);
    void adApiOnPause(Activity activity);
    void adApiOnResume(Activity activity);
    boolean adApiBackPressed();
}
