/*
 * Adapts a mixed list in which TickerInfo items appear as their short name and any other item is
 * cast to String and shown as its text. Each kind has its own row layout, and the two view types
 * keep the list from giving one kind's recycled row to the other.
 */
package ru.valvario.news.starter.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.objects.TickerInfo;

public class TickersAdapter extends ArrayAdapter<Object> {

	public TickersAdapter(Context context) {
		super(context);
	}

	public View getView(int position, View convertView, ViewGroup parent){
		View view = convertView;
		// Type 0 is a TickerInfo and type 1 anything else; since getViewTypeCount returns 2,
		// convertView only ever comes from a row of the same type.
		int type = getItemViewType(position);
		
		if(view == null){
			if(type == 0){
				view = inflater.inflate(R.layout.widget_category_list_item, parent, false);
			}else{
				view = inflater.inflate(R.layout.ticker_category_list_item, parent, false);
			}
		}
		
		TextView tv = (TextView) view.findViewById(R.id.text);
        Object obj = listData.get(position);
		if(type == 0){
            TickerInfo ticker = (TickerInfo) obj;
			String shortName = ticker.getShortname();
			tv.setText(shortName);
		}else{
			// Items that are not TickerInfo must be Strings, or this cast throws
			// ClassCastException.
			tv.setText((String)obj);
		}
		return view;
	}
    @Override
    public int getItemViewType(int position){
        return listData.get(position) instanceof TickerInfo ? 0 : 1;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }
}
