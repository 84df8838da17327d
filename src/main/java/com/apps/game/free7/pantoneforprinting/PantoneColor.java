/*
 * Plain holder for one colour row: fields are typed Object and stored as given, getId turns the id
 * into a String (a null id becomes "null"), and toString shows only the id followed by " - ".
 */
package com.apps.game.free7.pantoneforprinting;

public class PantoneColor {
	private Object id;
	private Object name;
	private Object hex;
	private Object cmyk;
	private Object rgb;
	
	public Object getName() {
		return name;
	}

	public void setId(Object id){
		this.id = id;
	}
	public void setHex(Object hex){
		this.hex = hex;
	}
	public void setCmyk(Object cmyk){
		this.cmyk = cmyk;
	}
	public Object getCmyk(){
		return cmyk;
	}
	public void setRgb(Object rgb){
		this.rgb = rgb;
	}
	public String getId(){
		return this.id+"";
	}
	public Object getHex(){
		return hex;
	}
	
	public void setName(Object name){
		this.name = name;
	}
	
	@Override
	public String toString() {
		return this.id+" - ";
	}

}
