/*
 * Stores one named string in SharedPreferences, in a file named after the application info's name
 * field.
 */
package com.redmadrobot.android.framework.datasource.values;

import android.content.SharedPreferences;

public class VCProperty extends VC
{
	String mName;
	
	public VCProperty(String name)
	{
		mName = name;
	}
	@Override
	public String get(int index)
	{
		SharedPreferences p = mContext.getSharedPreferences(mContext.getApplicationContext().getApplicationInfo().name, 0);
		// A key that was never set reads as an empty string.
		return p.getString(mName, "");
	}

	@Override
	public void set(int index, String val)
	{
		SharedPreferences p = mContext.getSharedPreferences(mContext.getApplicationContext().getApplicationInfo().name, 0);
		SharedPreferences.Editor e = p.edit();
		e.putString(mName, val);
		// commit writes synchronously before set returns.
		e.commit();
	}
}
