// Stand-in for the ads service (com.google.android.gms:play-services-ads), which no registry here
// serves: the error every load ends in, as there is no ad network.
package com.google.android.gms.ads;

public class LoadAdError {
}
