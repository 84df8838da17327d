/*
 * Sets one color row's n_mycolors flag to 1 when tapped, then refreshes the details screen.
 * onClick updates the database, swaps the button icon to the remove image, shows a toast and
 * relaunches PantoneDetails with detailId under "id2".
 */
package com.apps.game.free7.pantoneforprinting;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

class AddToMyColorsListener implements View.OnClickListener {

	final PantoneDetails activity;

	private final int itemId;

	private final String detailId;

	private final ImageButton button;

	AddToMyColorsListener(PantoneDetails activity, int itemId,
			ImageButton button, String detailId) {

		this.activity = activity;

		this.itemId = itemId;

		this.button = button;

		this.detailId = detailId;

	}

	@Override
	public void onClick(View v) {

		SQLiteDatabase myDB = activity.openOrCreateDatabase("pantoneforprinting.db",
				SQLiteDatabase.CREATE_IF_NECESSARY, null);

		ContentValues values = new ContentValues();
		values.put("n_mycolors", 1);

		// Only the row whose n_Id equals itemId changes; if none matches, no row is updated and
		// the icon, toast and relaunch still happen.
		myDB.update("tb_pantonedetails", values, "n_Id=" + itemId, null);

		myDB.close();

		button.setImageResource(R.drawable.remove_frommycolor);

		Toast.makeText(activity, "Add this color to My Colors successfully",
				Toast.LENGTH_SHORT).show();

		Bundle bundle = new Bundle();

		bundle.putString("id2", detailId);

		Intent intent = new Intent(activity, PantoneDetails.class);
		// FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing PantoneDetails, so repeated
		// toggles do not stack details screens.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		intent.putExtras(bundle);

		activity.startActivity(intent);

	}

}
