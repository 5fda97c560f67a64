// Stand-in for the ad service (Google Mobile Ads), which is not rebuilt here: a request carries
// nothing, since no ad ever loads.
package com.google.android.gms.ads.doubleclick;

public class PublisherAdRequest {

	public static class Builder {
		/**
		 * This builder has only build(), unlike the library's.
		 */
		public PublisherAdRequest build() {
			return new PublisherAdRequest();
		}
	}
}
