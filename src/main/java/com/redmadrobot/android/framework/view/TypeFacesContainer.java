/*
 * Caches typefaces by asset path in one static map, guarded by the synchronized method.
 */
package com.redmadrobot.android.framework.view;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * The typefaces of the app's assets, each read once by its asset path; null for a path that holds
 * no font.
 */
public class TypeFacesContainer
{
	private static final HashMap<String, Typeface> sCache = new HashMap<String, Typeface>();

	public static synchronized Typeface get(Context context, String fontName)
	{
		Typeface tf = sCache.get(fontName);
		if (tf == null)
		{
			try
			{
				tf = Typeface.createFromAsset(context.getAssets(), fontName);
			}
			catch (RuntimeException e)
			{
				return null;
			}
			sCache.put(fontName, tf);
		}
		return tf;
	}
}
