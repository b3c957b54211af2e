package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's holder of a native ad listener. The stand-in SDK loads no ad, so its
 * listener is never told of one.
 */
public class j40 {
    /** Told of each native ad that is loaded. */
    public interface Listener {
        void onNativeAdLoaded(Object nativeAd);
    }

    public final Listener listener;

    public j40(Listener listener) {
        this.listener = listener;
    }
}
