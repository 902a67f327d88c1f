/*
 * Backs the feed list on the configuration screen with the rbcChannels feeds followed by the
 * rbcDaily feeds.
 */
package ru.valvario.news.starter.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.backend.rss.FeedGroupsConfiguration;
import ru.valvario.news.starter.backend.rss.FeedInfo;

public class WidgetListAdapter extends BaseAdapter {
	Activity context;
    final ArrayList<FeedInfo> list;
    
    int checked;
	
	public WidgetListAdapter(Activity context){
		this.context = context;
		this.list    = new ArrayList<FeedInfo>();
		
		int i = FeedGroupsConfiguration.rbcChannels.size()	+
		 		FeedGroupsConfiguration.rbcDaily.size();
		
		// The feeds are copied once, so later changes to the configuration lists are not shown.
		// Order sets positions: with 3 channels and 2 daily feeds, position 3 is the first daily
		// feed.
		for (FeedInfo fi: FeedGroupsConfiguration.rbcChannels){			
			list.add(fi);
		}
		for (FeedInfo fi: FeedGroupsConfiguration.rbcDaily){			
			list.add(fi);
		}
	}

	@Override
	public int getCount() {
		return (list == null) ? 0 : list.size();
	}

	@Override
	public FeedInfo getItem(int pos) {
		// ConfigureWidgetActivity passes the tapped position here to get the feed it stores.
		return list.get(pos);
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(int pos, View row, ViewGroup parent) {
		FeedInfo fi = getItem(pos);

		// A fresh row is inflated on every call, and only the feed name is shown.
		row = context.getLayoutInflater().inflate(R.layout.list_row_widget, parent, false);
       
        TextView txtName = (TextView)row.findViewById(R.id.widgetName);
        txtName.setText(fi.name);    
		
        return row;
	}
}
