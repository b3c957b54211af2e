package ads;

import android.content.Context;
import android.os.RemoteException;

import adclient.AdClientApi;

import com.google.android.gms.internal.ads.ab0;

/** Stand-in for the native ad loader: it hands the request to the ad client, which loads nothing. */
public class AdLoader {
    public final AdClientApi client;

    public AdLoader(Context context, AdClientApi client) {
        this.client = client;
    }

    public void loadAd(AdRequest request) {
        try {
            client.loadAd(request);
        } catch (RemoteException e) {
            ab0.e("Failed to load ad.", e);
        }
    }
}
