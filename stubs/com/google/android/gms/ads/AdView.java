// Stand-in for the ad service (Google Mobile Ads), which is not rebuilt here: a banner that a
// layout can hold and that stays empty, since no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Ignores the request; the library's AdView fetches an ad.
	 */
	public void loadAd(AdRequest request) {
	}
}
