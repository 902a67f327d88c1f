/*
 * Wraps one string path and returns it unchanged from getPath.
 */
package com.redmadrobot.android.framework.datasource.paths;

public class PCString extends PC
{
	String path;
	public PCString(String path)
	{
		this.path = path;
	}
	@Override
	public String getPath()
	{
		return path;
	}
}
