/*
 * Shows one news item's full text as HTML in a web view and picks the layout by channel group. The
 * item and display flags come from the launching intent. The picture and font size preferences are
 * read again each time renderNewsItem runs, so the font dialog can store a new size and render the
 * item again. The menu also shares the item's link as plain text.
 */
package ru.valvario.news.starter.text;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.ScrollView;

import ru.valvario.analitics.AnalyticsTracker;
import ru.valvario.news.starter.Constants;
import ru.valvario.news.starter.EditPreferencesActivity;
import ru.valvario.news.starter.R;
import ru.valvario.news.starter.Renderer;
import ru.valvario.news.starter.backend.rss.FeedGroup;
import ru.valvario.news.starter.backend.rss.news.text.AnonceFeedItem;

public class NewsItemDetailsActivity extends Activity
{

	private final static String	DEF_FONT_SIZE	= "12";
	@SuppressWarnings("unused")
	protected static final String LOGTAG = NewsItemDetailsActivity.class.getName();
	private AnonceFeedItem feedItem;
	private SharedPreferences prefs;
	private WebView viewWeb;
	private ScrollView viewScroll;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		String group = getIntent().getExtras().getString(Constants.INTENT_EXTRA_CHANNEL_GROUP);
		// The RBC layout is used only when the group extra equals that constant's name exactly;
		// any other value, null included, picks the daily layout.
		boolean groupRBC = FeedGroup.RBC.name().equals(group);
		
		setContentView(groupRBC ? R.layout.activity_news_rbc : R.layout.activity_news_daily);
		
		feedItem  = (AnonceFeedItem)getIntent().getExtras().getSerializable(Constants.INTENT_EXTRA_FEED_ITEM);	

		viewWeb = (WebView) findViewById(R.id.newsItemWebView);	
		viewScroll = (ScrollView) findViewById(R.id.newsItemScrollView);
		
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		
		AnalyticsTracker tracker = AnalyticsTracker.getInstance();
		tracker.trackPageView("/CurrentNews");
		tracker.dispatch();		

		renderNewsItem();		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.ctx_news_item, menu);
		return true;
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item)
	{
		switch (item.getItemId())
		{
			case R.id.menuSendLink:
			{
				// Takes the link from the item's full content; sharing goes through a chooser so
				// the user picks the target app.
				String message = feedItem.full.rbc_link;
		
				Intent sendIntent = new Intent(Intent.ACTION_SEND);
				sendIntent.setType("text/plain");
				sendIntent.putExtra(Intent.EXTRA_TEXT, message);
				startActivity(Intent.createChooser(sendIntent, getString(R.string.newsMenuSendTitle)));					
				break;
			}
			case R.id.menuFontSize:
			{
				String fontSizeKey = prefs.getString(getString(R.string.prefFontSizeKey), DEF_FONT_SIZE);
				
				int selectedValue = 0;
				// Finds the index of the stored size among the allowed values. For example, with
				// values 10, 12 and 14 and a stored 12, the loop stops at 1. If no value matches,
				// the index ends equal to the array length.
				for(String curValue : EditPreferencesActivity.fontSizesValues(this)){
					if(curValue.equals(fontSizeKey)){
						break;
					}
					
					selectedValue++;
				}		
				
				AlertDialog.Builder b = new AlertDialog.Builder(this);
				b.setSingleChoiceItems(R.array.font_size_labels, selectedValue, new DialogInterface.OnClickListener(){

					@Override
					public void onClick(DialogInterface dialog, int which)
					{				
						SharedPreferences.Editor edit = prefs.edit();
						// which is the index of the chosen label, so the labels array and the
						// values array must be in the same order.
						String value = EditPreferencesActivity.fontSizesValues(NewsItemDetailsActivity.this)[which];
						edit.putString(NewsItemDetailsActivity.this.getResources().getString(R.string.prefFontSizeKey), value);
						edit.commit();
						dialog.dismiss();
						NewsItemDetailsActivity.this.renderNewsItem();
					}});
				b.setTitle(getString(R.string.prefFontSizeTitleDlgTitle));
				b.create().show();
				break;			
			}
			default:
				return super.onMenuItemSelected(featureId, item);
		}
		
		return true;		
	}

	
	
	protected void renderNewsItem()
	{
		// Clears the previous render so that a redraw after a font change starts from an empty
		// view.
		viewWeb.clearView();
		viewWeb.refreshDrawableState();
		viewScroll.refreshDrawableState();
		
		boolean loadPictures = prefs.getBoolean(getString(R.string.prefLoadPicturesKey), true);
		boolean showDate = this.getIntent().getExtras().getBoolean("INTENT_EXTRA_SHOW_DATE");
		// The stored size must be a decimal integer string; 12 is used when none was saved.
		int fontSize = Integer.parseInt(prefs.getString(getString(R.string.prefFontSizeKey), DEF_FONT_SIZE));
		String html = Renderer.detailedHTML(feedItem.full, loadPictures, false, showDate, fontSize);
		
		viewWeb.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
		
		viewWeb.requestLayout();
		viewScroll.requestLayout();
	}

}
