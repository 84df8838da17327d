/*
 * Starts a view intent for a market: address naming the running app's own package, through the
 * held MainActivity.
 */
package com.apps.game.free7.pantoneforprinting;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens this app's page in the store from the home screen.
 */
class OpenGooglePlayListener implements View.OnClickListener {
	final MainActivity activity;
	
	OpenGooglePlayListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// The ID comes from the installed package, so it follows any change of application ID
		// without an edit here.
		Intent myintent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
		activity.startActivity(myintent);
	}

}
