/*
 * Switches from grid to list display by forwarding the grid screen's own launch extras unchanged
 * to PantoneListView, clearing activities above it.
 */
package com.apps.game.free7.pantoneforprinting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class PantoneGridToListListener implements View.OnClickListener {

	final PantoneGridView activity;

	PantoneGridToListListener(PantoneGridView activity) {

		this.activity = activity;

	}

	@Override
	public void onClick(View v) {

		// Reusing these extras keeps whatever keys the grid screen was started with.
		Bundle bundle = activity.getIntent().getExtras();

		Intent intent = new Intent(activity, PantoneListView.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		intent.putExtras(bundle);

		activity.startActivity(intent);

	}

}
