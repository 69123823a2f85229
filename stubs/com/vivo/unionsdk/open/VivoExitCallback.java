// Stand-in for part of the vivo union SDK.
package com.vivo.unionsdk.open;

public interface VivoExitCallback {

    void onExitCancel();
    void onExitConfirm();
}
