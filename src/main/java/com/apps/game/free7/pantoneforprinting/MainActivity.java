/*
 * Main menu screen: it runs full screen without a title bar, makes sure the bundled colour
 * database file is in place, and wires each button to a listener that holds this activity. The
 * three category buttons open PantoneListView with the "id" extra 11, 12 or 13, the my-colours
 * button opens MyColors, and the other buttons get BuyProListener, ShareFacebookListener,
 * ShareGoogleListener and OpenGooglePlayListener.
 */
package com.apps.game.free7.pantoneforprinting;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;

public class MainActivity extends Activity {
	
	/** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or the framework throws; the
        // fullscreen flag hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        setContentView(R.layout.xml_main);
        
        PantoneDatabaseHelper pantonedb = new PantoneDatabaseHelper(this);
        // The returned value is ignored; the call is made so the asset database is copied when no
        // file exists, before any screen opens it by name with openOrCreateDatabase.
        pantonedb.getReadableDatabase();
        
        ImageButton myColors = (ImageButton) findViewById(R.id.btnMycolor);
        myColors.setOnClickListener(new OpenMyColorsListener(this));
      
        ImageButton coated = (ImageButton) findViewById(R.id.btnMenu1);
        coated.setOnClickListener(new OpenSolidCoatedListener(this));
        
        ImageButton uncoated = (ImageButton) findViewById(R.id.btnMenu2);
        uncoated.setOnClickListener(new OpenSolidUncoatedListener(this));
        
        ImageButton matte = (ImageButton) findViewById(R.id.btnMenu3);
        matte.setOnClickListener(new OpenSolidMatteListener(this));
        
        ImageButton buypro = (ImageButton) findViewById(R.id.btnBuyPro);
        buypro.setOnClickListener(new BuyProListener(this));
        
        Button share_facebook = (Button) findViewById(R.id.btn_share_facebook);
        share_facebook.setOnClickListener(new ShareFacebookListener(this));
        
        Button share_google = (Button) findViewById(R.id.btn_share_google);
        share_google.setOnClickListener(new ShareGoogleListener(this));
        
        Button google_play = (Button) findViewById(R.id.btn_google_play);
        google_play.setOnClickListener(new OpenGooglePlayListener(this));
        
        
    }                 
}
