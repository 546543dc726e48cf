/*
 * Stand-in for Google Mobile Ads' AdSize (the ad service is not served here): the banner's height.
 */
package com.google.android.gms.ads;

public final class AdSize {

	public static final AdSize BANNER = new AdSize(50);

	final int heightDp;

	private AdSize(int heightDp) {
		this.heightDp = heightDp;
	}
}
