// Stand-in for the ads service's AdListener: the stand-in InterstitialAd calls onAdClosed when it is shown.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
