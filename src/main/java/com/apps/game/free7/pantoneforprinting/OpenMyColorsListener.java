/*
 * Click handler for the main menu's my-colours button: it starts MyColors from the held
 * MainActivity with no extras and no flags.
 */
package com.apps.game.free7.pantoneforprinting;

import android.content.Intent;
import android.view.View;

class OpenMyColorsListener implements View.OnClickListener {
	final MainActivity activity;
	
	OpenMyColorsListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent myintent = new Intent(activity, MyColors.class);
		activity.startActivity(myintent);
	}

}
