// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): see README.md.
package com.google.ads.mediation.admob;

/**
 * Names the AdMob network whose extras an AdRequest carries.
 */
public final class AdMobAdapter {
}
