// Stand-in for the ads service (com.google.android.gms:play-services-ads), which no registry here
// serves.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
