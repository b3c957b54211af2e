package adclient;

import ads.AdRequest;

/** Stand-in for the loader used when building the real one fails: it loads no ad. */
public class FallbackAdLoader implements AdClientApi {
    @Override
    public void loadAd(AdRequest request) {
    }
}
