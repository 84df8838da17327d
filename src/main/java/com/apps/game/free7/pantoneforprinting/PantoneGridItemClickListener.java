/*
 * Opens the details screen for a tapped grid cell by looking up that cell's color and sending its
 * String id under the "id2" key.
 */
package com.apps.game.free7.pantoneforprinting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class PantoneGridItemClickListener implements AdapterView.OnItemClickListener {

	final PantoneGridView activity;

	PantoneGridItemClickListener(PantoneGridView activity) {

		this.activity = activity;

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			final int position, long id) {

		// position indexes activity.pantones directly, so that list must hold PantoneColor objects
		// in the grid's cell order.
		PantoneColor color = (PantoneColor) activity.pantones.get(position);

		String detailId = color.getId();

		Bundle bundle = new Bundle();

		bundle.putString("id2", detailId);

		// No CLEAR_TOP flag is added here, so each tap puts a new details screen above the grid.
		Intent intent = new Intent(activity, PantoneDetails.class);

		intent.putExtras(bundle);

		activity.startActivity(intent);

	}

}
