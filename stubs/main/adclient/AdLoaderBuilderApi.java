package adclient;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.j40;

/** Stand-in for the ad service's native ad loader builder. */
public interface AdLoaderBuilderApi {
    void addNativeAdListener(j40 listener) throws RemoteException;

    AdClientApi build() throws RemoteException;
}
