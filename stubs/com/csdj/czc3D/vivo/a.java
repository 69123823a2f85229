// Stand-in for the switch client: its server can't be had here, so the switch reads off and the code is 0.
package com.csdj.czc3D.vivo;

import android.util.Log;

public class a {

    public static int initA() {
        Log.i("a", "initA: no switch server, switch off");
        return 0;
    }

    public static int getCode() {
        return 0;
    }
}
