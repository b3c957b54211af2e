/*
 * Only writes a debug line under the OpenAd tag; running it changes no screen state itself.
 */
package listeners;

import android.util.Log;

/**
 * What runs once the app-open ad is gone, or at once when there was none: the home screen goes on.
 */
public class OpenAdCallback implements Runnable {
    @Override
    public void run() {
        Log.d("OpenAd", "home screen goes on");
    }
}
