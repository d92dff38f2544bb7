// Plain stand-in for com.qq.e.comm.util.AdError (GDT ad SDK, served by no registry).
package com.qq.e.comm.util;

public class AdError {

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /** What every load of this stand-in reports: there is no ad to fill. */
    public static AdError noAd() {
        return new AdError(5004, "no ad");
    }
}
