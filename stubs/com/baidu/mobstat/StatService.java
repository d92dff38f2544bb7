// Plain stand-in for com.baidu.mobstat.StatService (Baidu mobile statistics, served by no
// registry): nothing is sent anywhere; it only records whether statistics were authorized and started.
package com.baidu.mobstat;

import android.content.Context;

public final class StatService {

    private static boolean authorized;
    private static boolean started;

    private StatService() {
    }

    public static void setAuthorizedState(Context context, boolean authorized) {
        StatService.authorized = authorized;
    }

    public static void start(Context context) {
        started = authorized;
    }
}
