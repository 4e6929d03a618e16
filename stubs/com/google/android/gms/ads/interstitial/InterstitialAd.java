// Stand-in for the ads service (com.google.android.gms:play-services-ads), which no registry here
// serves. There is no ad network: every load ends in onAdFailedToLoad, so none is ever shown.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            InterstitialAdLoadCallback callback) {
        callback.onAdFailedToLoad(new LoadAdError());
    }

    public void show(Activity activity) {
    }
}
