// Stand-in for Google Play services' ads library, which no registry here serves: an ad request, built and handed on.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
