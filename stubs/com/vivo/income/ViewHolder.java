// Stand-in for the ad helper library: the place over the activity's content where the banner sits.
package com.vivo.income;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ViewHolder extends FrameLayout {

    public ViewHolder(Activity activity, boolean top) {
        super(activity);
        activity.addContentView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, top ? Gravity.TOP : Gravity.BOTTOM));
    }
}
