/*
 * Keeps a path as a string array built from varargs.
 */
package com.redmadrobot.android.framework.datasource.paths;

public class PCStringArr extends PC
{
	String[] path;
	public PCStringArr(String... path)
	{
		this.path = path;
	}
	public String[] getPathArray()
	{
		return path;
	}
	@Override
	public String getPath()
	{
		// With no arguments, this gives an empty string rather than an exception.
		return path.length == 0 ? "" : path[0];
	}

}
