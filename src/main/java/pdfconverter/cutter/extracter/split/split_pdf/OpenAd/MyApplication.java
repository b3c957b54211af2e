/*
 * Holds one OpenAdManager per Application instance; its showAd ignores the activity and only runs
 * the callback.
 */
package pdfconverter.cutter.extracter.split.split_pdf.OpenAd;

import android.app.Activity;
import android.app.Application;

import listeners.OpenAdCallback;

/**
 * The application. It holds the app-open ad manager that the home screen asks on resume.
 */
public class MyApplication extends Application {
    /**
     * Created together with the Application, so every activity that reaches it through the
     * application shares this one manager.
     */
    public final OpenAdManager openAdManager = new OpenAdManager();

    /**
     * Shows the app-open ad when one is loaded, then lets the callback go on. The ad SDK of this
     * build is a stand-in that never loads one, so the callback goes on at once.
     */
    public static class OpenAdManager {
        public void showAd(Activity activity, OpenAdCallback callback) {
            // Runs synchronously, so the callback has finished before showAd returns.
            callback.run();
        }
    }
}
