package adclient;

import ads.AdRequest;

/** Stand-in: holds the ad service's client, which here answers every request with no ad. */
public class AdClientHolder {
    public static final AdClientHolder instance = new AdClientHolder();

    public final AdClientApi clientApi = new AdClientApi() {
        @Override
        public void loadAd(AdRequest request) {
        }
    };
}
