/*
 * Turns the loaded feed into list rows. Each row shows a title, an optional announce, an optional
 * timestamp and an optional thumbnail fetched through the image loader service. The feed lives in
 * a static field, so every adapter instance shows whatever setData stored last, and setData
 * triggers the redraw. Row backgrounds alternate by position.
 */
package ru.valvario.news.starter.text;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.Renderer;
import ru.valvario.news.starter.backend.image.IImageLoaderCallback;
import ru.valvario.news.starter.backend.image.IImageLoaderService;
import ru.valvario.news.starter.backend.rss.FeedData;
import ru.valvario.news.starter.backend.rss.FeedInfo;
import ru.valvario.news.starter.backend.rss.news.text.AnonceFeedItem;

public class AllNewsListAdapter extends BaseAdapter
{
	/**
	 * Null until the first setData; getCount reports 0 in that state, so the list never asks for
	 * items.
	 */
	public static FeedData feedData;
	
	private static final long	serialVersionUID	= 1L;
	private static final String LOGTAG = AllNewsListAdapter.class.getName();
	
	static final FeedInfo infoFavorites = new FeedInfo("Favorites", "", "");
	
	private final Activity activity;
	private TextView	txtFavsEmpty;
	
	IImageLoaderService	imageLoaderService;
	
	boolean loadPictures;
	
	public AllNewsListAdapter(Activity activity,
			IImageLoaderService imageLoaderService, boolean loadPictures)
	{
		this.imageLoaderService = imageLoaderService;
		this.activity = activity;
		this.loadPictures = loadPictures;
	}
	
	@Override
	public int getCount()
	{
		return feedData != null ? feedData.getItems().length : 0;
	}

	@Override
	public Object getItem(int position)
	{
		// Valid only for 0 up to getCount() minus 1; callers whose list has a header row must
		// subtract it first.
		return feedData.getItems()[position];
	}

	public Object getFeedInfo(int position)
	{
		return feedData.info;
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public boolean hasStableIds()
	{
		return true;
	}

	@Override
	public View getView(int position, View convertView, final ViewGroup parent)
	{
		// Recycled rows keep their old contents, so each field below is set or hidden on every
		// call.
		final AnonceFeedItem fitem = (AnonceFeedItem)getItem(position);

		View result = null;
		
		if(convertView != null){
			result = convertView;
		} else {
			result = activity.getLayoutInflater().inflate(R.layout.list_row_news_item, parent, false);
		}
		
		TextView txtTitle = (TextView) result.findViewById(R.id.newsItemTitle);
		TextView txtAnnounce = (TextView) result.findViewById(R.id.newsItemAnnounce);
		final ImageView imgView = (ImageView) result.findViewById(R.id.newsItemThumbnailImage);		
		TextView txtTimestamp = (TextView) result.findViewById(R.id.newsItemTimestamp);
		
		txtTitle.setText(fitem.title);

		// show announce if present
		int itemHeight = AbsListView.LayoutParams.WRAP_CONTENT;
		String announce = fitem.description;
		if(announce != null)
		{
			txtAnnounce.setVisibility(View.VISIBLE);
			announce = Renderer.announce(announce);
			txtAnnounce.setText(announce);
			itemHeight = (int)parent.getResources().getDimensionPixelSize(R.dimen.newsItemHeight);
		} else {
			txtAnnounce.setVisibility(View.GONE);
		}
		
		if (fitem.pubDate != null)
		{
			txtTimestamp.setVisibility(View.VISIBLE);
			txtTimestamp.setText(Renderer.dateLong(fitem.pubDate));
		}
		else
		{
			txtTimestamp.setVisibility(View.GONE);
		}

		result.setLayoutParams(new AbsListView.LayoutParams(
				  AbsListView.LayoutParams.MATCH_PARENT, itemHeight));		
		
		// A null or empty URL hides the image even when pictures are switched on.
		boolean showThumbnail = (loadPictures && fitem.rbc_thumbnail_url != null && fitem.rbc_thumbnail_url.length() > 0);

		// Cleared first so that a recycled row does not show the previous item's picture while the
		// new one loads.
		imgView.setImageDrawable(null);
			
		if(showThumbnail){
			imgView.setVisibility(View.VISIBLE);
			
			imageLoaderService.loadImage(fitem.rbc_thumbnail_url, new IImageLoaderCallback()
			{
				@Override
				public void onImageLoaded(final Drawable image, boolean fromInet)
				{
						// The callback's thread is not fixed here, so the drawable is applied on
						// the UI thread.
						activity.runOnUiThread(new Runnable(){

							@Override
							public void run()
							{
								imgView.setImageDrawable(image);
							}});
				}
	
				@Override
				public void onException(Exception ex)
				{
				}
			});
		} else {
			imgView.setVisibility(View.GONE);
		}	
		
		// Even positions get the green background and odd ones white, so the first row is green.
		if (position % 2 == 0)
			result.setBackgroundResource(R.drawable.selected_item_green);
		else
			result.setBackgroundResource(R.drawable.selected_item_white);		
		
		return result;
	}
	
	public void setData(FeedData feedData)
	{
		AllNewsListAdapter.feedData = feedData;
		notifyDataSetChanged();
	}

}
