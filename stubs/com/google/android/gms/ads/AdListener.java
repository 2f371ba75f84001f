// Stand-in for the ad service's AdListener, which is not rebuilt here: as no ad is ever shown,
// no ad is ever closed and onAdClosed is never called.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
