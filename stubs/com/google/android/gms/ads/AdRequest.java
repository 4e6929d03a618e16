// Stand-in for the ads service (com.google.android.gms:play-services-ads), which no registry here
// serves. There is no ad network: a request carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
