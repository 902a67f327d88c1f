/*
 * Holds a string in memory. set replaces it and get returns it, and both ignore the index.
 */
package com.redmadrobot.android.framework.datasource.values;

public class VCVariable extends VC
{
	protected String mVariable;
	public VCVariable()
	{
		mVariable = "";
	}
	public VCVariable(String variable)
	{
		mVariable = variable;
	}

	@Override
	public String get(int index)
	{
		return mVariable;
	}

	@Override
	public void set(int index, String val)
	{
		mVariable = val;
	}
}
