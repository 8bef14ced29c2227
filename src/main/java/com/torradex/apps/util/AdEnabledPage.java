package com.torradex.apps.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Base of every screen. onCreate runs after the screen has set its layout: it puts a banner into
 * the view named by getAdHolder() and, where shouldCreateInterstitial(), loads an interstitial
 * that is shown before pendingIntent is launched.
 */
public abstract class AdEnabledPage extends Activity {

    protected Intent pendingIntent;
    protected boolean intentStarted;
    private InterstitialAd interstitial;

    protected abstract String getInterstitialAdCode();

    protected abstract String getBannerAdCode();

    protected abstract int getAdHolder();

    protected abstract String getPrivacyURL();

    protected boolean shouldCreateInterstitial() {
        return true;
    }

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        AdView banner = new AdView(this);
        banner.setAdSize(AdSize.BANNER);
        banner.setAdUnitId(getBannerAdCode());
        ((ViewGroup) findViewById(getAdHolder())).addView(banner);
        banner.loadAd(new AdRequest.Builder().build());

        if (shouldCreateInterstitial()) {
            interstitial = new InterstitialAd(this);
            interstitial.setAdUnitId(getInterstitialAdCode());
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    startActivity(pendingIntent);
                }
            });
            interstitial.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Shows the interstitial when one is loaded, and launches pendingIntent once it is closed;
     * with none loaded, launches pendingIntent at once.
     */
    protected void checkAndDisplayInterstitialOrLaunchPendingIntent() {
        if (interstitial != null && interstitial.isLoaded()) {
            interstitial.show();
        } else {
            startActivity(pendingIntent);
        }
    }
}
