/*
 * Opens the grid screen from the details screen, passing itemId and clearing activities above any
 * existing PantoneGridView in the task.
 */
package com.apps.game.free7.pantoneforprinting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class PantoneDetailsGridListener implements View.OnClickListener {

	final PantoneDetails activity;

	private final int itemId;

	PantoneDetailsGridListener(PantoneDetails activity, int itemId) {

		this.activity = activity;

		this.itemId = itemId;

	}

	@Override
	public void onClick(View v) {

		Bundle bundle = new Bundle();

		// Stored as an int under "id", a different key and type from the String "id2" used to
		// launch details screens.
		bundle.putInt("id", itemId);

		Intent intent = new Intent(activity, PantoneGridView.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		intent.putExtras(bundle);

		activity.startActivity(intent);

	}

}
