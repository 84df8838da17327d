/*
 * Renders each PantoneColor as one square: getView inflates the given layout and sets
 * viewSquare1's background from the item's hex text.
 */
package com.apps.game.free7.pantoneforprinting;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

public class PantoneGridAdapter extends ArrayAdapter {
	private int layoutResourceId;	
	private Activity activity;
	private List items;
	
	public PantoneGridAdapter(Context context, int layoutResourceId, List objects) {
		super(context, layoutResourceId, objects);
		this.activity = (Activity)context;
		this.layoutResourceId = layoutResourceId;
		this.items = objects;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = activity.getLayoutInflater(); 
		// A new row is inflated on every call and convertView is not reused; attachToRoot is false
		// because the grid attaches the row itself.
		View row = inflater.inflate(layoutResourceId, parent, false);
		View v = row.findViewById(R.id.viewSquare1);		
		PantoneColor data = (PantoneColor) items.get(position);
		// The hex must be a string parseColor accepts, with its leading #; a null hex throws
		// NullPointerException.
		v.setBackgroundColor(Color.parseColor(data.getHex().toString()));
		return row;
	}
}
