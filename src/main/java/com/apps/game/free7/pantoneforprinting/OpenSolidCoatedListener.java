/*
 * Click handler that opens PantoneListView with the int extra "id" set to 11; that list queries
 * rows whose n_CatId equals it, a category PantoneGridView titles "Pantone Solid Coated".
 */
package com.apps.game.free7.pantoneforprinting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class OpenSolidCoatedListener implements View.OnClickListener {
	final MainActivity activity;
	
	OpenSolidCoatedListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Bundle bundle = new Bundle();
		bundle.putInt("id", 11);
		Intent myintent = new Intent(activity, PantoneListView.class);
		myintent.putExtras(bundle);
		activity.startActivity(myintent);
	}
}
