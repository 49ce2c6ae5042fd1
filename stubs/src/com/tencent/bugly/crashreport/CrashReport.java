// A stand-in for the Bugly crash-report service: the real SDK sends reports to its maker's servers,
// which can't be reached from here (and no run may reach outside this machine). It keeps what the
// app set up, and reports nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public final class CrashReport {
    private static String appId;

    private CrashReport() {
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        CrashReport.appId = appId;
    }
}
