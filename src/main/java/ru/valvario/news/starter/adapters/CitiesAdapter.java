/*
 * Lists City entries mixed with plain String entries. A City is view type 0 and is enabled; any
 * other object is type 1, shown with the ticker layout and disabled. getViewTypeCount returns 2 so
 * recycled views always match the row's layout.
 */
package ru.valvario.news.starter.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.objects.City;

public class CitiesAdapter extends ArrayAdapter<Object>
{		
	public CitiesAdapter(Context context) 
	{
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
        View v = convertView;
        final int type = getItemViewType(position);
		if (v == null) 
		{
			// The layout is picked only for a new view. A recycled convertView already has the
			// right layout because the list recycles per type.
			if(type==0)
				v = inflater.inflate(R.layout.widget_category_list_item, parent, false);
			else
				v = inflater.inflate(R.layout.ticker_category_list_item, parent, false);
		}
		
		Object obj = listData.get(position);
	
		TextView tv = (TextView) v.findViewById(R.id.text);
		if(type==0)
		{
			City city = ((City)obj);
			tv.setText(city.getName());
		}
		else
		{						
			// Any entry that is not a City is cast to String, so the list may hold only these two
			// kinds.
			String countryName = ((String)obj);
			tv.setText(countryName);
		}	
		return v;
	}	
	
	@Override
	public boolean isEnabled(int position) 
	{
		// Only City rows can be clicked; String rows are disabled.
		return (getItemViewType(position)==0 ? true : false);
	}
	
	@Override
	public int getItemViewType(int position) 
	{
		Object obj = getItem(position);
		return (obj instanceof City ? 0 : 1);
	}
	
	@Override
	public int getViewTypeCount() 
	{
		return 2;
	}
}
