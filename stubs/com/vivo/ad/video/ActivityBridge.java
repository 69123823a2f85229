// Stand-in for part of the vivo ads SDK.
package com.vivo.ad.video;

public interface ActivityBridge {

    void onResume();
    void onPause();
    boolean onBackPressed();
}
