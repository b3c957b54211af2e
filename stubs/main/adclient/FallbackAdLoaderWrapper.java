package adclient;

import android.os.RemoteException;

import ads.AdRequest;

/** Stand-in: hands the fallback loader to AdLoader as an ad client. */
public class FallbackAdLoaderWrapper implements AdClientApi {
    public final FallbackAdLoader loader;

    public FallbackAdLoaderWrapper(FallbackAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void loadAd(AdRequest request) throws RemoteException {
        loader.loadAd(request);
    }
}
