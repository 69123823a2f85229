/*
 * Builds a vivo banner ad for one placement and shows its view inside a given holder.
 */
package vivo.income;

import android.app.Activity;

import com.vivo.income.ViewHolder;
import com.vivo.mobilead.banner.VivoBannerAd;

public class BannerWrapper {

    private final Activity mActivity;
    private final String mPosId;
    private final ViewHolder mHolder;

    public BannerWrapper(Activity activity, String posId, ViewHolder holder) {
        mActivity = activity;
        mPosId = posId;
        mHolder = holder;
    }

    public void loadAndShow() {
        VivoBannerAd banner = new VivoBannerAd(mActivity, mPosId);
        // Clearing first means repeated calls replace the previous banner instead of stacking
        // them; each call creates a new VivoBannerAd.
        mHolder.removeAllViews();
        mHolder.addView(banner.getAdView());
    }
}
