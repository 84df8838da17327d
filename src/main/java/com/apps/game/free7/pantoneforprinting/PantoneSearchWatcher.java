package com.apps.game.free7.pantoneforprinting;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * Reruns the color query for one category on every text change and installs a new list adapter
 * with the results.
 */
class PantoneSearchWatcher implements TextWatcher {

	final PantoneListView activity;

	private final PantoneListAdapter adapter;

	private final int categoryId;

	PantoneSearchWatcher(PantoneListView activity, PantoneListAdapter adapter,
			final int categoryId) {

		this.activity = activity;

		this.adapter = adapter;

		this.categoryId = categoryId;

	}

	@Override
	public void afterTextChanged(Editable arg0) {

	}

	@Override
	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
			int arg3) {

	}

	@Override
	public void onTextChanged(final CharSequence s, int arg1, int arg2,
			int arg3) {

		adapter.clear();

		SQLiteDatabase myDB = activity.openOrCreateDatabase("pantoneforprinting.db",
				SQLiteDatabase.CREATE_IF_NECESSARY, null);

		// The typed text is bound as a LIKE argument wrapped in %, so it matches anywhere in
		// n_Name.
		Cursor cursor = myDB.query("tb_pantonedetails", null, "n_CatId="
				+ categoryId + " and n_Name LIKE ?",
				new String[] { "%" + s + "%" }, null, null, "n_Id ASC");

		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {

			PantoneColor pantoneColor = new PantoneColor();

			// n_Id and n_Order are read as strings and parsed, so a non-numeric value throws
			// NumberFormatException.
			final int ID = Integer.parseInt(cursor.getString(cursor
					.getColumnIndex("n_Id")));
			final int ORDER = Integer.parseInt(cursor.getString(cursor
					.getColumnIndex("n_Order")));

			// The order of the CMYK components is derived from the leading
			// digits of the id and the order value
			int dg1 = Integer.parseInt(String.valueOf(ID).substring(0, 1));
			// Example: ID 274 and ORDER 15 give dg1 2, then 2 + 15 = 17, so dg2 is 1.
			int dg2 = Integer.parseInt(String.valueOf(dg1 + ORDER)
					.substring(0, 1));
			// A leading digit from 6 to 9 is treated as 3.
			if (dg2 > 5) {
				dg2 = 3;
			}

			final String C = cursor.getString(cursor.getColumnIndex("n_C1"));
			final String M = cursor.getString(cursor.getColumnIndex("n_M2"));
			final String Y = cursor.getString(cursor.getColumnIndex("n_Y3"));
			final String K = cursor.getString(cursor.getColumnIndex("n_K4"));

			String CMYK = "";
			int num = dg2;

			// Orders: 1 gives C,M,Y,K; 2, 4 and 5 give Y,C,M,K; 3 gives M,Y,C,K. K always stays
			// last.
			if (num > 3) {
				num = 2;
			}
			if (num == 1) {
				CMYK = C + "," + M + "," + Y + "," + K;
			} else if (num == 2) {
				CMYK = Y + "," + C + "," + M + "," + K;
			} else if (num == 3) {
				CMYK = M + "," + Y + "," + C + "," + K;
			} else {
				CMYK = "";
			}

			// The query selects all columns, so these fixed indexes depend on the table's column
			// order.
			pantoneColor.setId(cursor.getString(0));
			pantoneColor.setName(cursor.getString(4));
			pantoneColor.setHex("#" + cursor.getString(5));
			pantoneColor.setRgb(cursor.getString(6));
			pantoneColor.setCmyk("CMYK: " + CMYK);

			// Results go into activity.colors, which backs the adapter created below.
			activity.colors.add(pantoneColor);

			cursor.moveToNext();

		}

		cursor.close();

		final PantoneListAdapter pantoneColorsAdapter = new PantoneListAdapter(
				activity, R.layout.xml_pantonelist_content, activity.colors);
		activity.setListAdapter(pantoneColorsAdapter);
		pantoneColorsAdapter.notifyDataSetChanged();

		myDB.close();

	}

}
