/*
 * Only writes a debug log entry under the tag Ads when MobileAds reports that initialization is
 * done.
 */
package helpers;

import android.util.Log;

import com.google.android.gms.ads.MobileAds;

/**
 * Told when the ad SDK has initialized, before a screen's ad loads.
 */
public class AdInitListener implements MobileAds.InitListener {
    @Override
    public void onInitialized() {
        Log.d("Ads", "initialized");
    }
}
