// Stand-in for the ad service (Google Mobile Ads), which is not rebuilt here: no ad ever loads,
// so isLoaded() is false, show() has nothing to show and the listener is never called.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

public class PublisherInterstitialAd {

	public PublisherInterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(PublisherAdRequest request) {
	}

	public void setAdListener(AdListener listener) {
	}

	public boolean isLoaded() {
		// Always false here; the library returns true once an ad loads.
		return false;
	}

	public void show() {
	}
}
