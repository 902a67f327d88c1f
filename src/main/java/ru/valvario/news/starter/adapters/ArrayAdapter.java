/*
 * Generic list adapter base that holds a list, an inflater and the shared BitmapDownloader,
 * leaving getView to subclasses. setData and clear replace the list reference and refresh views. A
 * null list counts as empty.
 */
package ru.valvario.news.starter.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import com.redmadrobot.android.framework.components.BitmapDownloader;

public abstract class ArrayAdapter<T> extends BaseAdapter {
		
	protected Context context;
	protected List<T> listData;
	protected LayoutInflater inflater;
	protected BitmapDownloader loader;

	public ArrayAdapter(Context context) {
		this.context = context;
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		loader=BitmapDownloader.getInstance(context);
	}
	
	public int getCount() 
	{
		return listData == null ? 0 : listData.size();
	}
	
	public T getItem(int position) 
	{		
		// A position past the end gives null instead of throwing.
		return position >= listData.size() ? null : listData.get(position);
	}

	public long getItemId(int position) 
	{
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}
	
	public void setData(List<T> data) 
	{	
		// Stores the caller's list itself, not a copy.
		listData = data;
		notifyDataSetChanged();
	}	
	
	public void clear()
	{
		listData = null;
		notifyDataSetChanged();
	}
	
	public abstract View getView(int position, View convertView, ViewGroup parent);
}
