/*
 * Switches from list to grid display by forwarding the list screen's own launch extras unchanged
 * to PantoneGridView, clearing activities above it.
 */
package com.apps.game.free7.pantoneforprinting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class PantoneListToGridListener implements View.OnClickListener {

	final PantoneListView activity;

	PantoneListToGridListener(PantoneListView activity) {

		this.activity = activity;

	}

	@Override
	public void onClick(View v) {

		// Reusing these extras keeps whatever keys the list screen was started with.
		Bundle bundle = activity.getIntent().getExtras();

		Intent intent = new Intent(activity, PantoneGridView.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		intent.putExtras(bundle);

		activity.startActivity(intent);

	}

}
