/*
 * List screen for one colour category chosen by the int extra "id": loadListPantones reads the
 * category's rows in n_Id order into colors, shows them through PantoneListAdapter and attaches a
 * PantoneSearchWatcher with the same adapter and id to the search box. Tapping a row sends that
 * colour's id as the "id2" string extra to PantoneDetails; the grid, home and my-colours buttons
 * get listeners holding this activity.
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
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class PantoneListView extends ListActivity {
	
	/**
	 * Never cleared; it is both the adapter's data and the lookup onListItemClick uses by
	 * position.
	 */
	List colors = new ArrayList();
	
	public void loadListPantones() {
		SQLiteDatabase database   = this.openOrCreateDatabase("pantoneforprinting.db", SQLiteDatabase.CREATE_IF_NECESSARY, null);
		if (database!=null) {
			Bundle bundle = getIntent().getExtras();
			// 0 when the extra is absent; the main menu sends 11, 12 or 13.
			int id = bundle.getInt("id");
			ImageButton show_grid = (ImageButton) findViewById(R.id.btnGrid);
	        show_grid.setOnClickListener(new PantoneListToGridListener(this));
	        
	        ImageButton show_home = (ImageButton) findViewById(R.id.btnHomelist);
	        show_home.setOnClickListener(new PantoneListToMainListener(this));
	        
	        ImageButton show_mycolors = (ImageButton) findViewById(R.id.btnMyColors);
	        show_mycolors.setOnClickListener(new PantoneListToMyColorsListener(this));
	        
			// The WHERE and ORDER BY clauses ride in the table argument; an empty category skips
			// the loop and leaves the list empty.
			Cursor result = database.query("tb_pantonedetails where n_CatId="+id+" order by n_Id ASC", null, null, null, null, null, null);
			result.moveToFirst();
			while (result.isAfterLast()==false) {
				String cmykvalue = "";
				PantoneColor pt = new PantoneColor();
				int pantoneCode = Integer.parseInt(result.getString(result.getColumnIndex("n_Id")));
				int indexNum = Integer.parseInt(result.getString(result.getColumnIndex("n_Order")));
				// First digit of n_Id plus n_Order, then the first digit of the sum: n_Id 200 with
				// n_Order 3 gives 5, which subgroup turns into 2, so the values print in y, c, m,
				// k order.
				int groupCode = Integer.parseInt(String.valueOf(Integer.parseInt(String.valueOf(pantoneCode).substring(0, 1)) + indexNum).substring(0, 1));
				// Groups 6 to 9 fold to 3; for example a sum of 60 gives 6 and so 3.
				if (groupCode>5) groupCode = 3;
				
				String c = result.getString(result.getColumnIndex("n_C1"));
				String m = result.getString(result.getColumnIndex("n_M2"));
				String y = result.getString(result.getColumnIndex("n_Y3"));
				String k = result.getString(result.getColumnIndex("n_K4"));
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
				// Columns 0, 4, 5 and 6 are read by position, so they follow the table's column
				// order.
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
			
			EditText searchtext = (EditText) findViewById(R.id.inputSearch);
			// Attached after the database is closed, so the watcher works from the adapter and
			// category id, not from this cursor.
			searchtext.addTextChangedListener(new PantoneSearchWatcher(this, adapter, id));
		}
	}
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.xml_pantonelist);
		AdView mAdview = (AdView) findViewById(R.id.adView);	
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdview.loadAd(adRequest);
        
		loadListPantones();
	}
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// The position indexes colors as loaded, which holds while the adapter shows that list in
		// the same order.
		PantoneColor colorselect = (PantoneColor) colors.get(position);
		String key = colorselect.getId();
		Bundle bundle = new Bundle();
		bundle.putString("id2", key);		
		
		Intent intent = new Intent(PantoneListView.this, PantoneDetails.class);
		intent.putExtras(bundle);
		startActivity(intent);
	}	
}
