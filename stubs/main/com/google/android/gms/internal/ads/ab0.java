package com.google.android.gms.internal.ads;

import android.util.Log;

/** Stand-in for the ad SDK's logger: h logs a warning, e an error. */
public class ab0 {
    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
