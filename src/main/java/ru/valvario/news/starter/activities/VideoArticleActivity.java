/*
 * Shows one video news item that display() packs into an Intent together with an advertisement
 * flag. onCreate reads that flag first to tint the action bar, then sets up statistics, loads the
 * item into the player fragment and fills the title and date views. The order matters: setNews
 * reads isAdvertisement and reports to ATStatisticsUtils, and initTitles reads the news that
 * initVideoPlayerFragment stored. The options menu adds or removes the item's JSON in db slot 100,
 * keyed by its link, and favInd mirrors whether it is stored (-1 means not stored).
 */
package ru.valvario.news.starter.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.TextView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.at.ATTag;

import java.util.Date;

import ru.valvario.banners.utils.ATStatisticsUtils;
import ru.valvario.news.starter.R;
import ru.valvario.news.starter.fragments.VideoPlayerFragment;
import ru.valvario.news.starter.objects.NewsItem;
import ru.valvario.news.starter.utils.TimeFormatUtils;

public class VideoArticleActivity extends VideoActivity
{	
	private static final String tag="VideoArticleActivity";
	private static final String	KEY_NEWS = "key_news";
	private static final String	KEY_ADVERTISEMENT="key_advertisement";
	private NewsItem news;
	public static ATTag attag = null;
	private MenuItem favorite;
	private TextView mTitle;
	private TextView textViewInfo;
	private long favInd=-1;
	private boolean isAdvertisement;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		// The advertisement flag is read here, before initVideoPlayerFragment calls setNews, which
		// picks the statistics category from it.
		initOrientation();
		// change actionBar color
		initColorActionBar();
		
		super.onCreate(savedInstanceState);
		initOrientationMode();
		setContentView(R.layout.activity_tv_archive);
		// Statistics must be initialised before initVideoPlayerFragment, because setNews sends a
		// category through ATStatisticsUtils.
		ATStatisticsUtils.init(this, attag);
		initVideoPlayerFragment();
		initTitles();
		initSlidePanels();
		initOrientationMode();
	}
	
	/**
	 * Needs news to be set already. In a layout without txtTitle the action bar is hidden, except
	 * on tablets.
	 */
	private void initTitles() 
	{
		mTitle = (TextView) findViewById(R.id.txtTitle);
		textViewInfo = (TextView) findViewById(R.id.textView1);
		if(mTitle==null)
		{
			if(!isTablet)
				actionBar.hide();
		}
		else
		{
			actionBar.show();
			mTitle.setText(news.getTitle());
		}

		Date date = news.getTime();
		if (date!=null&&textViewInfo!=null)
		{
			textViewInfo.setText(TimeFormatUtils.getDateFormat(date)+" "+TimeFormatUtils.getTimeFormat(date));
		}
	}
	
	private void initColorActionBar()
	{
		isAdvertisement = getIntent().getBooleanExtra(KEY_ADVERTISEMENT,false);
		if (isAdvertisement)
		{
			int backgroundColor = getResources().getColor(R.color.advertisement_color);
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(backgroundColor));
		}
	}
	
	@Override
	protected void initVideoPlayerFragment() {
		// The player fragment must be declared in the layout with id player. It is configured
		// before the news item and its URL are handed over.
		videoPlayerFragment = ((VideoPlayerFragment) getSupportFragmentManager().findFragmentById(R.id.player));
		videoPlayerFragment.savePosition(true);
		videoPlayerFragment.setArchiveTypeVideo();

		// The extra must hold a NewsItem, since it is cast from getSerializableExtra.
		setNews((NewsItem) getIntent().getSerializableExtra(KEY_NEWS));
		if (news.getVideoUrl() != null)
			videoPlayerFragment.setVideoUrl(news.getVideoUrl());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
			MenuInflater inflater = getSupportMenuInflater();
			if (isAdvertisement)
			{
			inflater.inflate(R.menu.tvadvertisement, menu);
			}
			else
			{
				inflater.inflate(R.menu.tvarticle, menu);	
			}
			
			// The favorite item is kept so updateFavoriteBtn can swap its icon. Its icon is set
			// right away from the stored state.
			favorite = menu.findItem(R.id.menu_favorite);
			updateFavoriteBtn();
        return true;
    }

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only items the superclass did not handle are processed here. The method returns true in
		// every case.
		if (!super.onOptionsItemSelected(item))
		{
			if (item.getItemId() == R.id.menu_program) 
			{
				TVProgramActivity.display(this);
			} 
			else if (item.getItemId() == R.id.menu_share) 
			{
				Intent i = new Intent(android.content.Intent.ACTION_SEND);
				i.setType("text/plain");
				if (news.getTitle() != null)
					i.putExtra(Intent.EXTRA_SUBJECT, news.getTitle());
				i.putExtra(Intent.EXTRA_TEXT, news.getLink());
				startActivityNormal(Intent.createChooser(i, null));
				
			} 
			else if (item.getItemId() == R.id.menu_favorite)
			{
			
				if(news!=null)
				{
					// A saved item gets the id returned by saveString, and removeString later uses
					// that id to delete it.
					if(favInd==-1)	
					{
						favInd=db.saveString(news.getJson(), 100, news.getLink());
					
						showToast("Новость добавлена в избранное");
				}
					else
					{	
						db.removeString(favInd);
						favInd=-1;
						showToast("Новость удалена из избранного");
					}
				}
			
				// Re-reads the id from db by link, so the icon and favInd match what is actually
				// stored.
				updateFavoriteBtn();
		
			}
		}
		return true;
	}
	
	protected void updateFavoriteBtn()
	{
		if(favorite!=null)
		{	
			if(news!=null)
			{	
				// The lookup uses the same link and slot 100 that saveString writes with.
				favInd = db.getStringId(news.getLink(), 100);	
			} 
			else 
			{
				favInd=-1;
			}
			if(favInd==-1)
				favorite.setIcon(R.drawable.icon_fav);
			else
				favorite.setIcon(R.drawable.icon_fav_clicked);
		}
	}
	
	/**
	 * Sends a statistics category on every call: "advert" for advertisements, otherwise the item's
	 * own category.
	 */
	public void setNews(NewsItem news) 
	{
		if (isAdvertisement)
		{
			ATStatisticsUtils.sendCategory("advert");
		}
		else
		{
			ATStatisticsUtils.sendCategory(news.getCategory());
		}
		this.news = news;
	}
	
	public static void display(Context context, NewsItem news,boolean isAdvertisement) 
	{
		Intent intent = new Intent(context, VideoArticleActivity.class); 
		intent.putExtra(KEY_NEWS, news);
		intent.putExtra(KEY_ADVERTISEMENT, isAdvertisement);
		context.startActivity(intent);
	}
}
