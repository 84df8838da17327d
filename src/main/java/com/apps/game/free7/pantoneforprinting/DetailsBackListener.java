/*
 * Click handler for the details screen's home button: it starts MainActivity with
 * FLAG_ACTIVITY_CLEAR_TOP, so the activities stacked above an existing MainActivity are finished.
 */
package com.apps.game.free7.pantoneforprinting;

import android.content.Intent;
import android.view.View;

class DetailsBackListener implements View.OnClickListener {
	final PantoneDetails details;
	
	DetailsBackListener(PantoneDetails details) {
		this.details = details;
	}
	
	@Override
	public void onClick(View v) {
		Intent myintent = new Intent(details, MainActivity.class);
		myintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		details.startActivity(myintent);
	}
}
