/*
 * Refilters one category's color list on every text change. onTextChanged clears the given
 * adapter, queries matching rows, builds a PantoneColor per row with CMYK values reordered by a
 * derived group, appends them to activity.colors and shows that list through a new adapter; the
 * other two callbacks do nothing.
 */
package com.apps.game.free7.pantoneforprinting;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.Editable;
import android.text.TextWatcher;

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
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(final CharSequence s, int start, int before,
			int count) {

		adapter.clear();

		SQLiteDatabase myDB = activity.openOrCreateDatabase("pantoneforprinting.db",
				SQLiteDatabase.CREATE_IF_NECESSARY, null);

		// The text is bound as a LIKE argument wrapped in %, so an empty field matches every row
		// of the category and typed % or _ act as wildcards.
		Cursor cursor = myDB.query("tb_pantonedetails", null, "n_CatId="
				+ categoryId + " and n_Name LIKE ?",
				new String[] { "%" + s + "%" }, null, null, "n_Id ASC");

		// On an empty result isAfterLast is already true and the loop is skipped.
		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {

			PantoneColor pantoneColor = new PantoneColor();

			final int pantoneCode = Integer.parseInt(cursor.getString(cursor
					.getColumnIndex("n_Id")));
			final int indexNum = Integer.parseInt(cursor.getString(cursor
					.getColumnIndex("n_Order")));

			// The order of the CMYK components is derived from the leading
			// digits of the id and the order value
			int firstDigit = Integer.parseInt(String.valueOf(pantoneCode).substring(0, 1));
			// Example: n_Id 274 and n_Order 15 give firstDigit 2, then 2 + 15 = 17, so the group is 1.
			int groupCode = Integer.parseInt(String.valueOf(firstDigit + indexNum)
					.substring(0, 1));
			// The group is the leading digit of the sum; a negative n_Id yields a leading minus
			// sign, which makes the earlier parseInt throw. Example: group 7 becomes 3 here.
			if (groupCode > 5) {
				groupCode = 3;
			}

			final String c = cursor.getString(cursor.getColumnIndex("n_C1"));
			final String m = cursor.getString(cursor.getColumnIndex("n_M2"));
			final String y = cursor.getString(cursor.getColumnIndex("n_Y3"));
			final String k = cursor.getString(cursor.getColumnIndex("n_K4"));

			String cmykvalue = "";
			int subgroup = groupCode;

			// Groups 4 and 5 fold into 2, so 1 gives C,M,Y,K, 2 gives Y,C,M,K and 3 gives M,Y,C,K;
			// a sum of 0 gives group 0 and empty CMYK text.
			if (subgroup > 3) {
				subgroup = 2;
			}
			if (subgroup == 1) {
				cmykvalue = c + "," + m + "," + y + "," + k;
			} else if (subgroup == 2) {
				cmykvalue = y + "," + c + "," + m + "," + k;
			} else if (subgroup == 3) {
				cmykvalue = m + "," + y + "," + c + "," + k;
			} else {
				cmykvalue = "";
			}

			// These positional indices follow the table's column order, since the query selects
			// all columns.
			pantoneColor.setId(cursor.getString(0));
			pantoneColor.setName(cursor.getString(4));
			pantoneColor.setHex("#" + cursor.getString(5));
			pantoneColor.setRgb(cursor.getString(6));
			pantoneColor.setCmyk("CMYK: " + cmykvalue);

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
