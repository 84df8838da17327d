/*
 * Adapter for list rows: getView inflates the given layout for each position and fills a colour
 * square from the item's hex, plus the name and CMYK texts, from the matching PantoneColor.
 */
package com.apps.game.free7.pantoneforprinting;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class PantoneListAdapter extends ArrayAdapter {
	private int layoutResourceId;	
	private Activity activity;
	private List items;
	
	public PantoneListAdapter(Context context, int layoutResourceId, List objects) {
		super(context, layoutResourceId, objects);
		this.activity = (Activity)context;
		this.layoutResourceId = layoutResourceId;
		this.items = objects;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = activity.getLayoutInflater(); 
		View row = inflater.inflate(layoutResourceId, parent, false);
		View v = row.findViewById(R.id.viewSquare1);
		TextView name = (TextView)row.findViewById(R.id.textListName);
		TextView cmyk = (TextView)row.findViewById(R.id.textListColor);		
		PantoneColor data = (PantoneColor) items.get(position);
		// The hex must be a string Color.parseColor accepts, or it throws
		// IllegalArgumentException.
		v.setBackgroundColor(Color.parseColor(data.getHex().toString()));
		// A null name shows as empty text; the CMYK value has no such guard, so every item needs
		// one, which both list screens set.
		name.setText(data.getName()==null?"":data.getName().toString());
		cmyk.setText(data.getCmyk().toString());			
		return row;
	}
}
