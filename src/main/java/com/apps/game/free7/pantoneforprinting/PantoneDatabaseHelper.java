/*
 * Makes sure the colour database exists on the device by building it from files shipped in the
 * "db" asset folder. getReadableDatabase runs copyDatabaseIfNeeded, which probes for the file with
 * databaseExists and, if it is missing, lets SQLiteOpenHelper create an empty file before
 * copyDatabaseFromAssets overwrites it with the joined asset parts. Screens then open the same
 * file by name.
 */
package com.apps.game.free7.pantoneforprinting;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PantoneDatabaseHelper extends SQLiteOpenHelper {
	
	 /**
	  * The folder where openOrCreateDatabase finds "pantoneforprinting.db" for this package, taken
	  * from the context.
	  */
	 private static String databasePath;	
	 private static String databaseName="pantoneforprinting.db";
	 private static String assetFolder = "db";
	 private final Context context;
	 private SQLiteDatabase database;
	
	public PantoneDatabaseHelper(Context context) {
		super(context, databaseName, null, 1);
		
		this.context = context;
		// Static, so every helper shares the path set by the latest constructor; the trailing
		// slash lets the file name be appended directly.
		databasePath = context.getDatabasePath(databaseName).getParent() + "/";
	}

	private boolean databaseExists() {
		SQLiteDatabase checkdb = null;
		try {
			String dbPath = databasePath + databaseName;
			// Only tests whether the file opens; a SQLiteException when it cannot be opened leaves
			// checkdb null, which counts as missing.
			checkdb = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READONLY|SQLiteDatabase.NO_LOCALIZED_COLLATORS);
			
		} catch(SQLiteException e) {
			//database doesn't exist
		}
		if (checkdb != null) {
			checkdb.close();
		}
		return checkdb!=null;
	}
	
	// joins every file of the asset folder into one database file
	private void copyDatabaseFromAssets() throws IOException {
		
		String fileassets[] = context.getAssets().list(assetFolder);
		OutputStream os = new FileOutputStream(databasePath + databaseName);
		// Parts are appended in the order list returns them, with no separator, so the file is
		// only valid if that order puts the parts in sequence.
		for (int i=0; i<fileassets.length; i++) {
			InputStream is = context.getAssets().open(assetFolder+"/"+fileassets[i]);
			byte[] buffer = new byte[1024];
			int length;
			while	( (length=is.read(buffer))>0 ) {
				os.write(buffer, 0, length);
			}
			is.close();
		}
		os.flush();
		os.close();
		
	}
	
	public void copyDatabaseIfNeeded() {
		if (!databaseExists()) {
			// Lets SQLiteOpenHelper create the file and its folder, running the empty onCreate, so
			// the FileOutputStream below has a place to write.
			super.getReadableDatabase();
			try {
				copyDatabaseFromAssets();
			} catch (IOException error) {
				// The IOException becomes an unchecked Error, which is not a SQLException and so
				// passes through getReadableDatabase to the caller.
				throw new Error("Error copying database");
			}
		}
	}
	
    @Override
    public synchronized void close() {
    	if (database!=null) {
    		database.close();
    	}
    	super.close();	  
    }
	@Override
	public void onCreate(SQLiteDatabase db) {
		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}

	// makes sure the bundled database is in place; returns the cached field
	@Override
	public synchronized SQLiteDatabase getReadableDatabase() {
		try {
			this.copyDatabaseIfNeeded();
			// Closes the helper's own handle opened during the copy, so the file is not left open
			// here.
			super.close();	
		} catch (SQLException sqle) {
			database = null;
			sqle.printStackTrace();  
			super.close();
		}
		return database;
	}
}
