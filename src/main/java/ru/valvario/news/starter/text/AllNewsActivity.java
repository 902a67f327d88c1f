/*
 * Shows one news section as a list. The activity reads the picture preference, then adds a list
 * fragment that takes its feed description and group key from the launching intent. The fragment
 * starts a loader that fetches the section in the background and fills the adapter when it
 * finishes; the list stays hidden until then. Tapping a row fetches that item's full text on a
 * background task, with a centered progress bar showing meanwhile, and opens the detail screen
 * with the item, section name and publication date.
 */
package ru.valvario.news.starter.text;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.ListFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.Serializable;
import java.util.Date;

import ru.valvario.news.starter.Constants;
import ru.valvario.news.starter.R;
import ru.valvario.news.starter.StartActivity;
import ru.valvario.news.starter.backend.rss.FeedData;
import ru.valvario.news.starter.backend.rss.FeedGroup;
import ru.valvario.news.starter.backend.rss.FeedInfo;
import ru.valvario.news.starter.backend.rss.news.text.AnonceFeedItem;
import ru.valvario.news.starter.backend.rss.news.text.TextFeedParserJSON;

/**
 * Hosts the news list fragment; the picture preference lives in an outer field that the fragment
 * reads through its activity.
 */
public class AllNewsActivity extends FragmentActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{		
		super.onCreate(savedInstanceState);
		
		// loadPictures must be set before the fragment is added, because the fragment's
		// onActivityCreated passes it to the adapter; it defaults to true when the preference was
		// never saved.
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		loadPictures = prefs.getBoolean(getString(R.string.prefLoadPicturesKey), true);
		
        // On re-creation the fragment manager restores the fragment itself, so adding one here
        // would stack a second list over the first.
        if (savedInstanceState == null) {
            FragmentAllNews details = new FragmentAllNews();
            details.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, details)
                    .commit();
        }		
	}

	protected SharedPreferences	prefs;
	
	/**
	 * Static, so that the fragment manager can add it and re-create it from saved state; it keeps
	 * its own info, groupKey and progress and reads loadPictures from its activity.
	 */
	public static class FragmentAllNews extends ListFragment
		implements LoaderManager.LoaderCallbacks<FeedData>
	{		
		  		
		@Override
		public View onCreateView(LayoutInflater inflater,
			            ViewGroup container, Bundle savedInstanceState)
		{
			// The list fragment's default view is a FrameLayout, so the progress bar can sit
			// centered over the list; it stays hidden until a row is tapped.
			FrameLayout view = (FrameLayout)super.onCreateView(inflater, container, savedInstanceState);
			progress = new ProgressBar(getActivity());
			progress.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progressbar_drawable));
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			lp.gravity = Gravity.CENTER;
			view.addView(progress, lp);
			progress.setVisibility(View.GONE);
			
			return view;
		}

		
		
		@Override
		public void onActivityCreated(Bundle savedInstanceState)
		{
			super.onActivityCreated(savedInstanceState);
			
			Bundle ext = getActivity().getIntent().getExtras();
			// The launching intent must carry both extras, because the header title and the loader
			// depend on info.
			info = (FeedInfo) ext.getSerializable("info");
			groupKey = (Serializable) ext.getSerializable("groupKey");

			setEmptyText("Нет элементов, попробуйте обновить рубрику");
					
	        setHasOptionsMenu(true);

			LayoutInflater li = getActivity().getLayoutInflater();
			
			View result = li.inflate(R.layout.view_quotation_section, null, false);
			TextView txtName = (TextView) result.findViewById(R.id.section_title);
			txtName.setText(info.name);
			
			ImageButton btSettings = (ImageButton) result.findViewById(R.id.btSettingsQuotation);
			btSettings.setVisibility(View.GONE);
			
			// The header takes list position 0, which is why clicks are shifted by one when
			// reading the adapter.
			getListView().addHeaderView(result);
					        
			// Picture loading is fixed when the adapter is built, so a later preference change
			// reaches only a new adapter.
			adapter = new AllNewsListAdapter(getActivity(), StartActivity.imageLoaderService, ((AllNewsActivity) getActivity()).loadPictures);
			setListAdapter(adapter);
			
			getListView().setOnItemClickListener(new AdapterView.OnItemClickListener(){

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id)
				{					
					// position 0 is the section header, it has no feed item
					if (position < 1) {
						return;
					}
					// Example: tapping position 3 reads adapter item 2, the third news row.
					final AnonceFeedItem fi = (AnonceFeedItem)adapter.getItem(position - 1);
					final TextFeedParserJSON parser = new TextFeedParserJSON();
					final FragmentActivity activity = getActivity();
					
					AsyncTask<Void, Void, Void> load = new AsyncTask<Void, Void, Void>(){

						@Override
						protected void onPreExecute()
						{
							progress.setVisibility(View.VISIBLE);
						}
						
						@Override
						protected Void doInBackground(Void... params)
						{
							AnonceFeedItem curFit;
							// Items of the RBC group are fetched from the main path and all other
							// groups from the daily path, each followed by the section URL.
							if(groupKey == FeedGroup.RBC){
								curFit = parser.loadCurItem("http://news.example/main/" + info.url, fi);
							} else {
								curFit = parser.loadCurItem("http://news.example/daily/" + info.url, fi);
							}
							
							// When the full item can't be loaded, nothing opens and only the
							// progress bar is hidden again.
							if(curFit != null){
								Intent intent = new Intent(activity, NewsItemDetailsActivity.class);
								intent.putExtra(Constants.INTENT_EXTRA_FEED_ITEM, curFit);
								intent.putExtra(Constants.INTENT_EXTRA_CHANNEL_GROUP, info.name);
								intent.putExtra("INTENT_EXTRA_SHOW_DATE", true);
								// The date comes from the list item rather than the loaded one and
								// travels as a separate extra.
								Date date = fi.pubDate;
								intent.putExtra("INTENT_EXTRA_DATE", date);
								activity.startActivity(intent);
							}
							
							return null;
						}

						@Override
						protected void onPostExecute(Void result)
						{
							progress.setVisibility(View.GONE);
							super.onPostExecute(result);
						}
						
					};
					
					load.execute();
				}});
			
			// The list stays hidden, with the built-in spinner showing, until onLoadFinished
			// reveals it.
			setListShown(false);				

			// Id 0 reconnects to an existing loader after re-creation, so a rotation reuses the
			// cached feed instead of fetching again.
			getLoaderManager().initLoader(0, null, this);
		}
		
		AllNewsListAdapter adapter;
		FeedInfo info;
		Serializable groupKey;
		ProgressBar progress;
		
		@Override
		public Loader<FeedData> onCreateLoader(int id, Bundle args)
		{
			return new LoadAllNews(getActivity(), info, groupKey);
		}

		@Override
		public void onLoadFinished(Loader<FeedData> loader,	FeedData feedData)
		{
			adapter.setData(feedData);
			// The list is animated in only when the fragment is already on screen; before it
			// resumes, the list is shown at once.
			if (isResumed()) {
	            getListView().setVisibility(View.VISIBLE);
	            setListShown(true);
	        } else {
	            getListView().setVisibility(View.VISIBLE);
	            setListShownNoAnimation(true);
	        }
		}

		@Override
		public void onLoaderReset(Loader<FeedData> loader)
		{			
		}	
	}	
	
	boolean loadPictures;

}
