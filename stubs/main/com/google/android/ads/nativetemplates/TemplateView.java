package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the native ad template view: an empty frame in the layout. The stand-in SDK loads
 * no ad, so nothing is ever drawn in it.
 */
public class TemplateView extends FrameLayout {
    public Object nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(Object nativeAd) {
        // Only stored here; the real template fills its views from the ad.
        this.nativeAd = nativeAd;
    }
}
