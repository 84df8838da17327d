/*
 * Returns from the grid screen to MainActivity, with no extras, clearing activities above any
 * existing MainActivity instance in the task.
 */
package com.apps.game.free7.pantoneforprinting;

import android.content.Intent;
import android.view.View;

class PantoneGridToMainListener implements View.OnClickListener {

	final PantoneGridView activity;

	PantoneGridToMainListener(PantoneGridView activity) {

		this.activity = activity;

	}

	@Override
	public void onClick(View v) {

		Intent intent = new Intent(activity, MainActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		activity.startActivity(intent);

	}

}
