// Stand-in for the ad service: no ads are served here.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {}
	public void onAdClosed() {}
}
