// Stand-in for StartApp's ads: no network; it shows no slider, splash or ad.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class StartAppAd {

	public StartAppAd(Context context) {
	}

	public static void showSlider(Activity activity) {
	}

	public static void showSplash(Activity activity, Bundle savedInstanceState) {
	}

	public boolean showAd() {
		return false;
	}

	public void loadAd() {
	}
}
