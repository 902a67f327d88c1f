/*
 * Abstract base whose one method gives each kind of path its string.
 */
package com.redmadrobot.android.framework.datasource.paths;

/**
 * A path container: where a data source finds a value (a JSON path, a column, a place field).
 */
public abstract class PC
{
	public abstract String getPath();
}
