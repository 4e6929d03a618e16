// Stand-in for the ads service (com.google.android.gms:play-services-ads), which no registry here
// serves. There is no banner to size.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
