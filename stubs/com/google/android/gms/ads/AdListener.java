// Stand-in for the ad SDK's AdListener (the ad service is not rebuilt here): only what the base
// pages override. Nothing calls it, as the stand-in never has an ad to show.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
