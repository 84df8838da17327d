/*
 * Click handler that opens PantoneListView with the int extra "id" set to 12; that list queries
 * rows whose n_CatId equals it, a category PantoneGridView titles "Pantone Solid Uncoated".
 */
package com.apps.game.free7.pantoneforprinting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class OpenSolidUncoatedListener implements View.OnClickListener {
	final MainActivity activity;
	
	OpenSolidUncoatedListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Bundle bundle = new Bundle();
		bundle.putInt("id", 12);
		Intent myintent = new Intent(activity, PantoneListView.class);
		myintent.putExtras(bundle);
		activity.startActivity(myintent);
	}
}
