/*
 * Click handler that opens PantoneListView with the int extra "id" set to 13; that list queries
 * rows whose n_CatId equals it, a category PantoneGridView titles "Pantone Solid Matte".
 */
package com.apps.game.free7.pantoneforprinting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class OpenSolidMatteListener implements View.OnClickListener {
	final MainActivity activity;
	
	OpenSolidMatteListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Bundle bundle = new Bundle();
		bundle.putInt("id", 13);
		Intent myintent = new Intent(activity, PantoneListView.class);
		myintent.putExtras(bundle);
		activity.startActivity(myintent);
	}
}
