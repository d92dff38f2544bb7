// Plain stand-in for com.qq.e.comm.managers.GDTAdSdk (GDT ad SDK, served by no registry):
// there is no ad network, so init only keeps the app id.
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTAdSdk {

    private static String appId;

    private GDTAdSdk() {
    }

    public static void init(Context context, String appId) {
        GDTAdSdk.appId = appId;
    }
}
