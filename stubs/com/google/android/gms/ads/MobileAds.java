// Stand-in for the ad service's MobileAds, which is not rebuilt here: it serves no ads.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /** Nothing to set up, as no ad is ever served. */
    public static void initialize(Context context, String applicationCode) {
    }
}
