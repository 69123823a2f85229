// Stand-in for the ad helper library's native ad: it loads at once and shows a placeholder dialog saying AD.
package com.vivo.income;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

public abstract class NativeAds {

    private final Activity activity;
    private boolean ready;

    public NativeAds(Activity activity, String posId, boolean autoShow) {
        this.activity = activity;
    }

    public abstract int getAdsCtr();

    public abstract void afterAdLoadFailed();

    public abstract void afterAdClosed();

    public abstract void afterAdShow();

    public void load() {
        ready = true;
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show() {
        Log.i("NativeAds", "show, ctr " + getAdsCtr());
        ready = false;
        new AlertDialog.Builder(activity).setMessage("AD").setOnDismissListener(dialog -> afterAdClosed()).show();
        afterAdShow();
    }
}
