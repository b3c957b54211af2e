package adclient;

import android.content.Context;

import com.google.android.gms.internal.ads.i10;
import com.google.android.gms.internal.ads.j40;

/**
 * Stand-in for the task that asks the ad service for a native ad loader builder of an ad unit. The
 * builder that it gives keeps the listener and builds the client, which loads no ad.
 */
public class AdLoaderTask {
    public final AdClientApi clientApi;

    public AdLoaderTask(AdClientApi clientApi, Context context, String adUnitId, i10 adapterCreator) {
        this.clientApi = clientApi;
    }

    public Object run(Context context, boolean remote) {
        return new AdLoaderBuilderApi() {
            @Override
            public void addNativeAdListener(j40 listener) {
            }

            @Override
            public AdClientApi build() {
                return clientApi;
            }
        };
    }
}
