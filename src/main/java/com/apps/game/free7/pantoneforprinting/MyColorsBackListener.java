/*
 * Click handler for the my-colours screen's home button: it starts MainActivity with
 * FLAG_ACTIVITY_CLEAR_TOP, finishing the activities stacked above an existing MainActivity.
 */
package com.apps.game.free7.pantoneforprinting;

import android.content.Intent;
import android.view.View;

class MyColorsBackListener implements View.OnClickListener {
	final MyColors myColors;
	
	MyColorsBackListener(MyColors myColors) {
		this.myColors = myColors;
	}
	
	@Override
	public void onClick(View v) {
		Intent myintent = new Intent(myColors, MainActivity.class);
		myintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		myColors.startActivity(myintent);
	}
}
