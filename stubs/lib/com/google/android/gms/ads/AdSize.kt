// Stand-in for com.google.android.gms.ads.AdSize (Google Mobile Ads SDK); the served play-services-ads
// is not on this build's classpath. Only what the Reader's ad units use: a banner size in dp.
package com.google.android.gms.ads

class AdSize(val width: Int, val height: Int)
