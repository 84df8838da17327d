/*
 * Lists the colours whose n_mycolors flag is 1, read straight from the database file, and opens
 * PantoneDetails for the tapped row. loadMyColors builds one PantoneColor per row into the colors
 * field, which is both the adapter's data and the lookup used by onListItemClick, so row position
 * and list index line up.
 */
package com.apps.game.free7.pantoneforprinting;

import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class MyColors extends ListActivity {
	
	/**
	 * Never cleared, so each call of loadMyColors appends to it.
	 */
	List colors = new ArrayList();	
	
	public void loadMyColors() {
		// Opens the file PantoneDatabaseHelper copies; if no copy ran, an empty database is
		// created and the query fails on the missing table.
		SQLiteDatabase database   = this.openOrCreateDatabase("pantoneforprinting.db", SQLiteDatabase.CREATE_IF_NECESSARY, null);
		if (database!=null) {
			// The WHERE and ORDER BY clauses ride in the table argument, which query places after
			// FROM; null columns select every column.
			Cursor result = database.query("tb_pantonedetails where n_mycolors=1 order by n_Id ASC", null, null, null, null, null, null);
			result.moveToFirst();
			// When no row is flagged, moveToFirst leaves the cursor after the last row, the loop
			// is skipped and the list stays empty.
			while (result.isAfterLast()==false) {
				String cmykvalue = "";
				PantoneColor pt = new PantoneColor();
				int pantoneCode = Integer.parseInt(result.getString(result.getColumnIndex("n_Id")));
				int indexNum = Integer.parseInt(result.getString(result.getColumnIndex("n_Order")));
				// Adds the first digit of n_Id to n_Order and keeps the first digit of the sum:
				// n_Id 123 with n_Order 4 gives 1+4=5, while n_Id 700 with n_Order 5 gives 12, so
				// 1.
				int groupCode = Integer.parseInt(String.valueOf(Integer.parseInt(String.valueOf(pantoneCode).substring(0, 1)) + indexNum).substring(0, 1));
				if (groupCode>5) groupCode = 3;
				String c = result.getString(result.getColumnIndex("n_C1"));
				String m = result.getString(result.getColumnIndex("n_M2"));
				String y = result.getString(result.getColumnIndex("n_Y3"));
				String k = result.getString(result.getColumnIndex("n_K4"));
				// Groups 1 to 3 keep their value and 4 or 5 become 2, after 6 to 9 were folded to
				// 3; a group of 0 matches no branch and leaves the CMYK text empty.
				int subgroup = groupCode;
				if (subgroup>3) {
					subgroup = 2;
				}
				// the subgroup decides the order in which the stored values are shown
				if (subgroup==1) {
					cmykvalue = c+","+m+","+y+","+k;
				} else if (subgroup==2) {
					cmykvalue = y+","+c+","+m+","+k;
					
				} else if (subgroup==3) {
					cmykvalue = m+","+y+","+c+","+k;
				}
				// Columns 0, 4, 5 and 6 are read by position, so they depend on the table's column
				// order, unlike the named lookups above.
				pt.setId(result.getString(0));
				pt.setName(result.getString(4));
				pt.setHex("#"+result.getString(5));
				pt.setRgb(result.getString(6));
				pt.setCmyk("CMYK: "+cmykvalue);
				colors.add(pt);
				result.moveToNext();
			}
			result.close();	
			PantoneListAdapter adapter = new PantoneListAdapter(this, R.layout.xml_pantonelist_content, colors);
			this.setListAdapter(adapter);
			adapter.notifyDataSetChanged();
			database.close();
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.xml_mycolors);
		
		AdView mAdview = (AdView) findViewById(R.id.adView);        
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdview.loadAd(adRequest);
		
		ImageButton back_to_home = (ImageButton) findViewById(R.id.btnBackHome);
		back_to_home.setOnClickListener(new MyColorsBackListener(this));
		
		loadMyColors();
	}
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		PantoneColor colorselect = (PantoneColor) colors.get(position);
		String key = colorselect.getId();
		Bundle bundle = new Bundle();
		// PantoneDetails reads this key back as "id2" and parses it as an int.
		bundle.putString("id2", key);		
		
		Intent intent = new Intent(MyColors.this, PantoneDetails.class);
		intent.putExtras(bundle);
		startActivity(intent);
	}			
}
