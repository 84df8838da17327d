/*
 * Grid screen for one colour category chosen by the int extra "id": it titles the screen from that
 * id, loads the category's rows into pantones and shows them as squares through
 * PantoneGridAdapter. Button and item-click listeners each receive this activity; each item gets
 * only id and hex, which is all the grid adapter reads.
 */
package com.apps.game.free7.pantoneforprinting;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class PantoneGridView extends Activity {
	
	/**
	 * Filled in n_Id order by loadGridPantones and given to the adapter as its data.
	 */
	List pantones = new ArrayList();
	PantoneColor selectedColor = null;
	SQLiteDatabase database = null;
	PantoneGridAdapter adapter = null;
	
	public void loadGridPantones() {
		SQLiteDatabase database   = this.openOrCreateDatabase("pantoneforprinting.db", SQLiteDatabase.CREATE_IF_NECESSARY, null);
		if (database!=null) {
			Bundle bundle = getIntent().getExtras();
			// getInt returns 0 when the key is absent, which falls to the default title and a
			// query for n_CatId=0.
			int id = bundle.getInt("id");
			String title = "";
			// 11, 12 and 13 are the values the main menu listeners send.
			switch(id) {
				case 11:
					title = "Pantone Solid Coated";
					break;
				case 12:
					title = "Pantone Solid Uncoated";
					break;
				case 13:
					title = "Pantone Solid Matte";
					break;
				default: 
					title = "Pantone for Printing";
			}
			TextView txt_title = (TextView) findViewById(R.id.txtPantoneName);
			txt_title.setText(title);
			
			ImageButton show_list = (ImageButton) findViewById(R.id.btnList);
			show_list.setOnClickListener(new PantoneGridToListListener(this));
	        
	        ImageButton show_home = (ImageButton) findViewById(R.id.btnHomegrid);
	        show_home.setOnClickListener(new PantoneGridToMainListener(this));
	        
	        ImageButton show_mycolors = (ImageButton) findViewById(R.id.btnMyColors);
	        show_mycolors.setOnClickListener(new PantoneGridToMyColorsListener(this));
	        
			// The category id is spliced into the WHERE clause carried in the table argument; n_Id
			// order fixes the grid order.
			Cursor result = database.query("tb_pantonedetails where n_CatId="+id+" order by n_Id ASC", null, null, null, null, null, null);
			result.moveToFirst();
			while (result.isAfterLast()==false) {
				PantoneColor pt = new PantoneColor();
				// Columns 0 and 5 are read by position, so they follow the table's column order;
				// name and CMYK stay null.
				pt.setId(result.getString(0));				
				pt.setHex("#"+result.getString(5));
				pantones.add(pt);
				result.moveToNext();
			}
			result.close();
			
			adapter = new PantoneGridAdapter(this, R.layout.xml_pantonegrid_content, pantones);
			GridView display = (GridView) this.findViewById(R.id.gridView1);
			display.setAdapter(adapter);
			adapter.notifyDataSetChanged();
			
			display.setOnItemClickListener(new PantoneGridItemClickListener(this));	
			
			// Closing here is possible because the rows were already copied into PantoneColor
			// objects and the adapter never touches the cursor.
			database.close();
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.xml_pantonegrid);
		AdView mAdview = (AdView) findViewById(R.id.adView);        
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdview.loadAd(adRequest);
        
		loadGridPantones();
	}
}
