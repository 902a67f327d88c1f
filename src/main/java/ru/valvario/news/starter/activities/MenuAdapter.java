/*
 * Supplies side-menu rows from a list of categories in two layouts: the category with id 10 gets
 * an image layout, and all others get a text layout. getView reuses recycled views through a
 * ViewHolder kept in the view tag. It then sets text colour and background from id ranges, and the
 * checked state from selectedItemId. setSelectedItemId changes that id and redraws the list.
 */
package ru.valvario.news.starter.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import java.util.List;

import com.redmadrobot.android.framework.components.BitmapDownloader;
import ru.valvario.news.starter.Preferences;
import ru.valvario.news.starter.R;

/**
 * Адаптер для бокового меню.
 */
class MenuAdapter extends BaseAdapter{

	private Context context;
	private List<BaseActivity.NewsCategory> categories;
	private LayoutInflater inflater;
	private BitmapDownloader loader;
	/**
	 * Compared with category ids, not positions; it starts at 0.
	 */
	private int selectedItemId;
	private Preferences prefs;
	private boolean isTablet;
	
	/**Инициализирует поля класса*/
	public MenuAdapter(List<BaseActivity.NewsCategory> categories, Context context){
		this.context = context;
		this.categories = categories;
		inflater = LayoutInflater.from(context);
		loader = BitmapDownloader.getInstance(context);
		prefs = Preferences.getInstance(context);
		// Chooses which of the two stored image URLs the image row loads.
		isTablet = context.getResources().getBoolean(R.bool.tabletMode);
	}
	
	/**Устанавливает выделенным элемент с заданным id, нотифицирует адаптер*/
	public void setSelectedItemId(int id){
		selectedItemId = id;
		notifyDataSetChanged();
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		int viewType = getItemViewType(position);
		BaseActivity.NewsCategory item = getItem(position);
		// A recycled view already has the layout for its type, because getViewTypeCount and
		// getItemViewType keep the two types apart.
		if (v == null){
			if (viewType == 0){
				v = inflater.inflate(R.layout.menu_item_layout, parent, false);
			}else if (viewType == 1){
				v = inflater.inflate(R.layout.menu_item_b_layout, parent, false);
			}
			
			ViewHolder holder = new ViewHolder();
			holder.text = (CheckedTextView) v.findViewById(R.id.text);
			holder.image = (ImageView) v.findViewById(R.id.image);
			v.setTag(holder);
		}
		ViewHolder holder = (ViewHolder) v.getTag();
		
		// Ids up to 90 get white text, and higher ids use the colour state list. For example, id
		// 50 is white on the upper background, and id 95 uses state colours on the lower
		// background.
		if (item.id <= 90){
			holder.text.setTextColor(0xffffffff);
		}else{
			holder.text.setTextColor(context.getResources().getColorStateList(R.color.list_menu_text_color));
		}
		holder.text.setText(item.name);
		// Backgrounds are set only on text rows: id 1 gets the advertisement colour, ids below 70
		// the upper colour, and 70 or more the lower colour.
		if (item.id == 1){
			if (viewType == 0){
				holder.text.setBackgroundResource(R.color.advertisement_color);
			}
		}else{
			if (item.id < 70){
				if (viewType == 0){
					holder.text.setBackgroundResource(R.color.list_menu_selector_up);
				}
			}else{
				if (viewType == 0){
					holder.text.setBackgroundResource(R.color.list_menu_selector_down);
				}
			}
		}
		
		if (getItemId(position) == selectedItemId){
			holder.text.setChecked(true);
		}else{
			holder.text.setChecked(false);
		}
		
		if (viewType == 1){
			// Only the image row loads a picture, taken from the breaking-news image URL in
			// preferences.
			loader.bind(holder.image, isTablet ? prefs.getBreakingNewsImageTabletUrl() : prefs.getBreakingNewsImageSmartphoneUrl(), null);
		}
		
		return v;
	}
	
	@Override
	public BaseActivity.NewsCategory getItem(int position) {
		return categories.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are category ids, so selection and view type both follow category ids.
		return getItem(position).id;
	}
	
	@Override
	public int getViewTypeCount() {
		return 2;
	}
	
	@Override
	public int getItemViewType(int position) {
		// категория с id 10 выводится с картинкой
		return getItemId(position) == 10 ? 1 : 0;
	}

	@Override
	public int getCount() {
		return categories.size();
	}
	
	
	static class ViewHolder{
		public CheckedTextView text;
		public ImageView image;
	}
}
