package adclient;

import android.os.RemoteException;

import ads.AdRequest;

/** Stand-in for the ad service's client. The ad service is not rebuilt here. */
public interface AdClientApi {
    void loadAd(AdRequest request) throws RemoteException;
}
