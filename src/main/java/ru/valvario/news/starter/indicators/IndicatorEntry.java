package ru.valvario.news.starter.indicators;

import java.io.Serializable;

/**
 * One display row; all text fields start empty so a row is never left with nulls.
 */
public class IndicatorEntry implements Serializable{
	/** name of row */
 	public String name = "";
	/** show percent sign */
 	public boolean showPercent;
	
 	/** money value */
 	public String data = "";
 	/** % change */
 	public double lastChange = 0.0;
 	/** % change to string */
 	public String strPercent = "";
 	
 	public String pubTime = "";

 	public String ask = "";
 	public String bid = "";
 	
 	public String guid = "";
 	public String id = "";
 	public String display_type = "";
 }
