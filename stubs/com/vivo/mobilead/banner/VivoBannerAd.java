// Stand-in for the vivo ads SDK's banner: its view is a placeholder, a solid bar with the word AD.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

public class VivoBannerAd {

    private final TextView view;

    public VivoBannerAd(Activity activity, String posId) {
        view = new TextView(activity);
        view.setText("AD");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.BLUE);
    }

    public View getAdView() {
        return view;
    }
}
