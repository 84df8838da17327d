/*
 * Puts the encoded web store address of the running app in the url parameter of a view intent
 * started through MainActivity.
 */
package com.apps.game.free7.pantoneforprinting;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens Google's share page with this app's store address as the link.
 */
class ShareGoogleListener implements View.OnClickListener {
	final MainActivity activity;
	
	ShareGoogleListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		String link = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
		// Without Uri.encode, the store address's own "?id=" would be read as part of the outer
		// query rather than inside url.
		Intent myintent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://plus.google.com/share?url=" + Uri.encode(link)));
		activity.startActivity(myintent);
	}

}
