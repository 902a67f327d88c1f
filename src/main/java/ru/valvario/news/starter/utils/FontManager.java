/*
 * Loads Typeface objects from asset files by path and keeps them in a map. Through the single
 * instance from getInstance, each font file is read from assets once per process.
 */
package ru.valvario.news.starter.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public class FontManager {
	private AssetManager assetManager;
	private Map<String, Typeface> fonts = new HashMap<String, Typeface>();
	private static FontManager singleton;
	
	private FontManager(Context context) {
		// Only the AssetManager of the first Context passed to getInstance is kept.
		this.assetManager = context.getAssets();
	}
	
	public Typeface getFont(String fontName) {
		Typeface font = fonts.get(fontName);
		
		if (font == null) {
			font = Typeface.createFromAsset(assetManager, fontName);
			fonts.put(fontName, font);
		}
		
		return font;
	}
	
	public static FontManager getInstance(Context context) {
		if (singleton == null) {
			singleton = new FontManager(context);
		}
		
		return singleton;
	}
}
