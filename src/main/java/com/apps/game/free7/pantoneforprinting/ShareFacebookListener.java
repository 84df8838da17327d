/*
 * Puts the encoded web store address of the running app in the u parameter of a view intent
 * started through MainActivity.
 */
package com.apps.game.free7.pantoneforprinting;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens Facebook's share page with this app's store address as the link.
 */
class ShareFacebookListener implements View.OnClickListener {
	final MainActivity activity;
	
	ShareFacebookListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		String link = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
		// Uri.encode escapes ':', '/', '?' and '=' so the store address stays one u value instead
		// of splitting into extra parameters.
		Intent myintent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/sharer/sharer.php?u=" + Uri.encode(link)));
		activity.startActivity(myintent);
	}

}
