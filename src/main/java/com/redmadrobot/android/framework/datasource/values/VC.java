/*
 * Base for value containers. Subclasses supply the indexed get and set, the index-free forms
 * delegate to index 0, and commit is an empty hook for subclasses that hold views. The context and
 * root view are stored in protected fields for subclasses to use.
 */
package com.redmadrobot.android.framework.datasource.values;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import com.redmadrobot.android.framework.widgets.parts.VValidationException;

/**
 * A value container: where a data source reads and writes one value, by row index (a view, a
 * variable, a property). get() and set(val) work on index 0.
 */
public abstract class VC
{
	protected Context mContext;
	protected View mRootView;

	/**
	 * May throw VValidationException, which get() passes on unchanged.
	 */
	public abstract Object get(int index) throws VValidationException;

	public abstract void set(int index, String val);

	public Object get() throws VValidationException
	{
		return get(0);
	}

	public void set(String val)
	{
		set(0, val);
	}

	/**
	 * Writes the value buffered for the index into the views under parent; plain containers hold
	 * no views and keep it as it is.
	 */
	public void commit(int index, View parent, SparseArray<View.OnClickListener> clickers)
	{
	}

	public void setContext(Context context)
	{
		mContext = context;
	}

	public void setRootView(View rootView)
	{
		mRootView = rootView;
	}

	public View getRootView()
	{
		return mRootView;
	}
}
