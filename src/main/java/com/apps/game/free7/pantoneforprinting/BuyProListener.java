/*
 * Turns a click into a view intent for a market: address naming PRO_PACKAGE and starts it through
 * the held MainActivity.
 */
package com.apps.game.free7.pantoneforprinting;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the store page of the paid edition from the home screen. Only the page opens.
 */
class BuyProListener implements View.OnClickListener {
	/**
	 * HomeScreenTest builds its expected address from this constant, so the two change together.
	 */
	static final String PRO_PACKAGE = "com.apps.game.pro7.pantoneforprinting";
	final MainActivity activity;
	
	BuyProListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent myintent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PRO_PACKAGE));
		activity.startActivity(myintent);
	}

}
