/*
 * Native ad unit built with false as the base's third argument; it takes its control value from
 * GameApi.getAdsCtr(), and its after-failure, close and show hooks do nothing.
 */
package vivo.income;

import android.app.Activity;

import com.vivo.income.NativeAds;

import gamelib.GameApi;

public class RJNativeAds extends NativeAds {

    public RJNativeAds(Activity activity, String posId) {
        super(activity, posId, false);
    }

    @Override
    public int getAdsCtr() {
        return GameApi.getAdsCtr();
    }

    @Override
    public void afterAdLoadFailed() {

    }

    @Override
    public void afterAdClosed() {

    }

    @Override
    public void afterAdShow() {

    }

}
