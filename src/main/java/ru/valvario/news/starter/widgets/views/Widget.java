/*
 * Base view for the table panels. Subclasses supply save, restore and getUniqueId. The load
 * callbacks keep a loading flag that callers read through isLoading.
 */
package ru.valvario.news.starter.widgets.views;

import android.content.Context;
import android.widget.FrameLayout;

import org.json.JSONObject;

/**
 * A panel of the widget table (clock, weather, money): a view of a given type that saves itself
 * to JSON for the widgets database, restores from it, and is told when its data starts loading,
 * has loaded or failed.
 */
public abstract class Widget extends FrameLayout
{
	/**
	 * Fixed at construction and never changed; getType returns it.
	 */
	private final int type;
	private boolean loading;

	protected Widget(Context context, int type)
	{
		super(context);
		this.type = type;
	}

	public int getType()
	{
		return type;
	}

	public boolean isLoading()
	{
		return loading;
	}

	public abstract JSONObject save();

	public abstract void restore(JSONObject obj);

	/** Tells the widget from the others of the table, so one is not added twice. */
	public abstract String getUniqueId();

	public void onStartLoad()
	{
		// Subclasses overriding these callbacks should call super, or isLoading will not change.
		loading = true;
	}

	public void onFinishLoad()
	{
		loading = false;
	}

	/**
	 * Any error code ends loading the same way a finished load does.
	 */
	public void onError(int errorCode)
	{
		loading = false;
	}
}
