// Stand-in for the ads service (com.google.android.gms:play-services-ads), which no registry here
// serves. There is no ad network to start.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
    }
}
