/*
 * Leaves the grid screen for the My Colors screen with no extras, clearing activities above any
 * existing MyColors instance in the task.
 */
package com.apps.game.free7.pantoneforprinting;

import android.content.Intent;
import android.view.View;

class PantoneGridToMyColorsListener implements View.OnClickListener {

	final PantoneGridView activity;

	PantoneGridToMyColorsListener(PantoneGridView activity) {

		this.activity = activity;

	}

	@Override
	public void onClick(View v) {

		Intent intent = new Intent(activity, MyColors.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		activity.startActivity(intent);

	}

}
