// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): see README.md.
package com.google.android.gms.ads;

public class LoadAdError {
}
