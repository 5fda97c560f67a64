// Stand-in for the ad service (Google Mobile Ads), which is not rebuilt here: no ad ever loads,
// so no listener method is ever called.
package com.google.android.gms.ads;

public abstract class AdListener {
	/**
	 * Only this callback exists here; the library has more.
	 */
	public void onAdLoaded() {
	}
}
