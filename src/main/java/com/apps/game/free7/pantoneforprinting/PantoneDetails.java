/*
 * Detail screen for one colour: it takes the "id2" string extra, reads that row from the database
 * file, fills the name, hex, RGB and CMYK texts and paints a background view in the colour. It
 * wires the home, my-colours, list and grid buttons, passing the row's n_CatId to the list and
 * grid listeners, and shows the add or remove button by the row's n_mycolors flag, handing either
 * listener the parsed key and its text.
 */
package com.apps.game.free7.pantoneforprinting;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class PantoneDetails extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.xml_pantonedetails);
		
		AdView mAdview = (AdView) findViewById(R.id.adView);        
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdview.loadAd(adRequest);
		
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		// A missing extra becomes the text "null", which parseInt rejects with
		// NumberFormatException; since parsing comes first, a non-numeric key never reaches the
		// SQL text below.
		String rcvKey = String.valueOf(bundle.getString("id2"));
        int key = Integer.parseInt(rcvKey);
		
        
        ImageButton back_to_home = (ImageButton) findViewById(R.id.btnBackHome);
        back_to_home.setOnClickListener(new DetailsBackListener(this));
        
        ImageButton show_mycolors = (ImageButton) findViewById(R.id.btnMyColors);
        show_mycolors.setOnClickListener(new PantoneDetailsMyColorsListener(this));
        
		SQLiteDatabase database   = this.openOrCreateDatabase("pantoneforprinting.db", SQLiteDatabase.CREATE_IF_NECESSARY, null);
		if (database!=null) {
			// The key is spliced into the WHERE clause carried in the table argument; if no row
			// matches, moveToFirst returns false and the first getString throws.
			Cursor result = database.query("tb_pantonedetails where n_Id="+rcvKey, null, null, null, null, null, null);
			result.moveToFirst();
			String name = result.getString(result.getColumnIndex("n_Name"));
			int pantoneCode = Integer.parseInt(result.getString(result.getColumnIndex("n_Id")));				
			int indexNum = Integer.parseInt(result.getString(result.getColumnIndex("n_Order")));				
			String c = result.getString(result.getColumnIndex("n_C1"));	
			String m = result.getString(result.getColumnIndex("n_M2"));
			String y = result.getString(result.getColumnIndex("n_Y3"));
			String k = result.getString(result.getColumnIndex("n_K4"));
			int CatId = result.getInt(result.getColumnIndex("n_CatId"));
			ImageButton show_list = (ImageButton) findViewById(R.id.btnList);
	        show_list.setOnClickListener(new PantoneDetailsListListener(this, CatId));
	        
	        ImageButton show_grid = (ImageButton) findViewById(R.id.btnGrid);
	        show_grid.setOnClickListener(new PantoneDetailsGridListener(this, CatId));
	        
	        // A flag of 0 gives the add image and listener, any other value the remove pair; both
	        // reuse the same btnUpdateMyColors view.
	        if (result.getInt(result.getColumnIndex("n_mycolors"))==0) {
	        	ImageButton add_mycolor = (ImageButton) findViewById(R.id.btnUpdateMyColors);
	        	add_mycolor.setImageResource(R.drawable.add_to_mycolor);
	        	add_mycolor.setOnClickListener(new AddToMyColorsListener(this, key, add_mycolor, rcvKey));
	        } else {
	        	ImageButton remove_mycolor = (ImageButton) findViewById(R.id.btnUpdateMyColors);
	        	remove_mycolor.setImageResource(R.drawable.remove_frommycolor);
	        	remove_mycolor.setOnClickListener(new RemoveFromMyColorsListener(this, key, remove_mycolor, rcvKey));
	        }
	        
			String hex = result.getString(result.getColumnIndex("n_Hex"));
			String rgb = result.getString(result.getColumnIndex("n_RGB"));
			String cmykvalue = "";
			// Same grouping as the list screens: first digit of n_Id plus n_Order, then the first
			// digit of that sum; n_Id 300 with n_Order 9 gives 12, so 1, and n_Id 5 with n_Order 3
			// gives 8, which becomes 3.
			int groupCode = Integer.parseInt(String.valueOf(Integer.parseInt(String.valueOf(pantoneCode).substring(0, 1)) + indexNum).substring(0, 1));
			if (groupCode>5) groupCode = 3;
			int subgroup = groupCode;
			// Any group from 1 to 9 ends as subgroup 1, 2 or 3; a group of 0 matches no branch and
			// leaves the CMYK text empty.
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
			
			TextView txt_name = (TextView) findViewById(R.id.txtDetailsName);
			txt_name.setText(name);
			TextView txt_hex = (TextView) findViewById(R.id.txtDetailsHex);
			txt_hex.setText("Hex: #"+hex);
			TextView txt_rgb = (TextView) findViewById(R.id.txtDetailsRGB);
			txt_rgb.setText(rgb);
			TextView txt_cmyk = (TextView) findViewById(R.id.txtDetailsCMYK);
			txt_cmyk.setText("CMYK: "+cmykvalue);
			View v = findViewById(R.id.viewBackground1);
			// parseColor needs the leading # and throws IllegalArgumentException if the stored hex
			// does not form a valid colour string.
			v.setBackgroundColor(Color.parseColor("#"+hex));
			
			result.close();
		}
		database.close();
	}
}
