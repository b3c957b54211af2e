/*
 * Holds the home template view and passes each loaded ad object to its setNativeAd as received.
 */
package helpers;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.j40;

/**
 * Puts a loaded native ad into the home screen's template.
 */
public class NativeAdListener implements j40.Listener {
    public final TemplateView template;

    public NativeAdListener(TemplateView template) {
        this.template = template;
    }

    @Override
    public void onNativeAdLoaded(Object nativeAd) {
        template.setNativeAd(nativeAd);
    }
}
