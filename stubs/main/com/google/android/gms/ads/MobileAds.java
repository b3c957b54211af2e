package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad SDK's entry point. The ad SDK is not rebuilt here: initializing does nothing
 * but tell the listener that it is done, and no ad is ever loaded.
 */
public class MobileAds {
    /** Told when initializing is done. */
    public interface InitListener {
        void onInitialized();
    }

    public static void initialize(Context context, InitListener listener) {
        listener.onInitialized();
    }
}
