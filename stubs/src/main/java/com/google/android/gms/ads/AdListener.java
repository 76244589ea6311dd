// Stand-in for the ads service's AdListener: only the callback that MainActivity overrides.
package com.google.android.gms.ads;

/**
 * The real listener also has onAdFailedToLoad and onAdClosed.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
