// Stand-in for part of the vivo union SDK.
package com.vivo.unionsdk.open;

public interface VivoAccountCallback {

    void onVivoAccountLogin(String name, String openId, String authToken);
}
