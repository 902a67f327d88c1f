/*
 * Tables are registered by name. prepareDb then builds one AFDBHelper from all of them and gives
 * it to each table, so every table shares one database. The transaction calls go straight to that
 * helper, and the blending calls fan out to every table.
 */
package com.redmadrobot.android.framework.datasource;

import android.content.Context;

import com.redmadrobot.android.framework.components.AFDBHelper;

import java.util.HashMap;

/**
 * A database of AFDBTable tables: the tables register themselves, prepareDb opens one AFDBHelper
 * over all of them and hands it to each table.
 */
public class AFDB
{
	public String mDatabaseName;
	protected int mVersion;
	protected Context mContext;
	protected AFDBHelper mHelper;
	protected HashMap<String, AFDBTable> mTables = new HashMap<String, AFDBTable>();

	public AFDB(Context context, String databaseName, int version)
	{
		mContext = context;
		mDatabaseName = databaseName;
		mVersion = version;
	}

	public Context getContext()
	{
		return mContext;
	}

	public void addTable(AFDBTable table)
	{
		// A second table with the same name replaces the first.
		mTables.put(table.getName(), table);
	}

	public AFDBTable getTable(String name)
	{
		return mTables.get(name);
	}

	/**
	 * Opens the helper once; later calls keep it.
	 */
	public void prepareDb()
	{
		// Because of this early return, a table added after the first call never receives the
		// helper. beginTransaction and endTransaction need this method to have run first.
		if (mHelper != null)
			return;
		mHelper = new AFDBHelper(mVersion, mContext, mDatabaseName, mTables);
		for (AFDBTable t : mTables.values())
			t.setDbHelper(mHelper);
	}

	public void beginTransaction()
	{
		mHelper.beginTransaction();
	}

	public void endTransaction()
	{
		mHelper.endTransaction();
	}

	public void startBlending()
	{
		for (AFDBTable t : mTables.values())
			t.startBlending();
	}

	public void stopBlending()
	{
		for (AFDBTable t : mTables.values())
			t.stopBlending();
	}
}
