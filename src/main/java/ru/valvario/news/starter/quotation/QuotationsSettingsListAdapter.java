/*
 * Backs the quotation settings list for one feed, letting the user mark quotations as favorites
 * and narrow the list by a text prefix. A copy of the feed's items taken at construction,
 * mOriginalValues, is the source for filtering and for the final result, while the feed's own item
 * array is what the rows show and what each filter pass overwrites. When the user adds a favorite,
 * the item's data is loaded on a background thread and the feed is cached; the favorite state is
 * then flipped on the UI thread. setResults restores the full list and hands the feed back to the
 * calling activity.
 */
package ru.valvario.news.starter.quotation;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.backend.rss.AbstractFeedItem;
import ru.valvario.news.starter.backend.rss.AbstractFeedService;
import ru.valvario.news.starter.backend.rss.FeedCache;
import ru.valvario.news.starter.backend.rss.FeedData;
import ru.valvario.news.starter.backend.rss.quotations.QuotationFeedItem;

public class QuotationsSettingsListAdapter extends BaseAdapter implements Filterable {

	private final static long serialVersionUID = 1L;
	private static final String LOGTAG = QuotationsSettingsListAdapter.class.getName();
	final Activity activity;
	private ArrayFilter mFilter;
	/**
	 * Guards the copies of mOriginalValues made at construction and in the unfiltered branch of
	 * the filter, which runs off the UI thread.
	 */
	private final Object mLock = new Object();
	private final QuotationFavoriteManager mgrFavorites;

	private final FeedData feedData;

	final ProgressDialog loadingProgress;
	private final Toast toastLoadProblem;
	private final FeedCache fileCache;

	/**
	 * Unfiltered snapshot of the feed's items; filtering never changes it, it only replaces
	 * feedData's items.
	 */
	ArrayList<QuotationFeedItem> mOriginalValues;

	QuotationsSettingsListAdapter(Activity activity, QuotationFavoriteManager mgrFavorites, FeedData feedData) {
		this.activity = activity;
		this.mgrFavorites = mgrFavorites;

		this.feedData = feedData;


		loadingProgress = new ProgressDialog(activity);
		loadingProgress.setMessage("Идет загрузка");
		loadingProgress.setIndeterminate(true);
		fileCache = new FeedCache(activity.getCacheDir());

		if (this.mOriginalValues == null) {
			synchronized (mLock) {
				List lst = Arrays.asList (feedData.getItems ());
				this.mOriginalValues = new ArrayList<QuotationFeedItem>(lst);
			}
		}
		toastLoadProblem = Toast.makeText(activity, R.string.msgFeedLoadProblem, Toast.LENGTH_LONG);
	}

	@Override
	public int getCount() {
		// Counts the feed's current item array, which after a filter pass is the filtered list.
		return feedData != null ? feedData.getItems().length : 0;
	}

	@Override
	public Object getItem(int position) {
		return feedData.getItems()[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final QuotationFeedItem fi = (QuotationFeedItem) getItem(position);
		final View result;
		// type 1 is a group section header
		if (getItemViewType(position) != 1) {
			if (convertView != null) {
				result = convertView;
			}
			else {
				result = activity.getLayoutInflater().inflate(R.layout.list_row_settings_quotation, parent, false);
			}
			TextView txtName = (TextView) result.findViewById(R.id.quotSettingsTxtName);
			final CheckBox btnFav = (CheckBox) result.findViewById(R.id.quotSettingsFavoriteRating);
			String ticker;
			if (fi.ticker != null) {
				ticker = fi.ticker;
			}
			else {
				ticker = "###";
			}
			final String s = ticker;
			// The click runs in three steps: show the progress dialog, load and cache on a new
			// thread, then hide the dialog and flip the favorite on the UI thread.
			btnFav.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					final QuotationFeedItem feed = (QuotationFeedItem) getItem(position);
					activity.runOnUiThread(new Runnable() {
						public void run() {
							loadingProgress.show();
						}
					});
					new Thread(new Runnable() {
						@Override
						public void run() {
							boolean fav = mgrFavorites.isFavorite(fi.feedInfo.url, s);
							// Only adding a favorite needs the item's data loaded; removing one
							// goes straight to the toggle.
							if (!fav) {
								try {
									mgrFavorites.loadCurItem("http://finance.m.example/" + feedData.info.url, feed);
								} catch (IllegalStateException | IOException e) {
									// On a load failure the dialog is hidden, a toast is shown,
									// and the favorite state is left unchanged.
									showLoadFeedsProblem();
									return;
								}

								// Builds the feed to cache from the unfiltered items without the
								// first one; with five originals the array holds indexes 1 to 4.
								AbstractFeedItem[] itemsArr = new AbstractFeedItem[mOriginalValues.size() - 1];
								for (int i = 1; i < mOriginalValues.size(); i++) {
									itemsArr[i - 1] = mOriginalValues.get(i);
								}
								FeedData fd = new FeedData(feedData.info, itemsArr, feedData.lastUpdate);
								fileCache.put(fd.info, fd);
								// Stores the rebuilt feed in both the file cache and the shared
								// memory cache, keyed by the feed's info and url.
								AbstractFeedService.memoryCache.put(fd.info.url, fd);
							}
							activity.runOnUiThread(new Runnable() {
								public void run() {
									loadingProgress.hide();
									// Toggles after the background work, then sets the checkbox
									// from the manager so it matches the stored state rather than
									// the click.
									mgrFavorites.toggleFavorite(fi.feedInfo.url, s);
									boolean fav = mgrFavorites.isFavorite(fi.feedInfo.url, s);
									btnFav.setChecked(fav);
								}
							});
						}
					}).start();
				}
			});
			// Sets the checkbox from stored state on each bind, since a recycled row may carry
			// another item's state.
			btnFav.setChecked(mgrFavorites.isFavorite(fi.feedInfo.url, ticker));
			txtName.setText(fi.title);

			if (position % 2 == 0) {
				result.setBackgroundResource(R.color.odd_band);
			}
			else {
				result.setBackgroundColor(0xFFFFFFFF);
			}

		}
		else {
			// Header rows get a new view from the exp layout, with no text or listener.
			result =	activity.getLayoutInflater().inflate(R.layout.exp, parent, false);
		}
		return result;
	}

	/**
	 * May be called from any thread; the dialog hide and toast are posted to the UI thread.
	 */
	public void showLoadFeedsProblem() {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				loadingProgress.hide();
				toastLoadProblem.show();
			}
		});
	}


	/**
	 * {@inheritDoc}
	 */
	public Filter getFilter() {
		// Created on first use and reused, so every call returns the same filter.
		if (mFilter == null) {
			mFilter = new ArrayFilter();
		}
		return mFilter;
	}

	/**
	 * <p>
	 * An array filter constrains the content of the array adapter with a
	 * prefix. Each item that does not start with the supplied prefix is removed
	 * from the list.
	 * </p>
	 */
	private class ArrayFilter extends android.widget.Filter {

		@Override
		protected FilterResults performFiltering(CharSequence prefix) {
			FilterResults results = new FilterResults();

			// A null or empty prefix yields a copy of all original items, restoring the full list.
			if (prefix == null || prefix.length() == 0) {
				ArrayList<QuotationFeedItem> list;
				synchronized (mLock) {
					list = new ArrayList<QuotationFeedItem>(mOriginalValues);
				}
				results.values = list;
				results.count = list.size();
			} else {
				// Matching is case-insensitive on each item's toString: an item passes if the
				// whole text or any space-separated word starts with the prefix, with parentheses
				// read as spaces, so "alpha corp (alp)" matches both "alpha" and "alp".
				String prefixString = prefix.toString().toLowerCase();

				final ArrayList<QuotationFeedItem> values = mOriginalValues;
				final int count = values.size();

				final ArrayList<QuotationFeedItem> newValues = new ArrayList<QuotationFeedItem>(count);

				for (int i = 0; i < count; i++) {
					final QuotationFeedItem value = values.get(i);
					final String valueText = value.toString().toLowerCase();

					// First match against the whole, non-splitted value
					if (valueText.startsWith(prefixString)) {
						newValues.add(value);
					} else {
						final String[] words = valueText.replace('(', ' ').replace(')', ' ').split(" ");
						final int wordCount = words.length;

						// Start at index 0, in case valueText starts with space(s)
						for (int k = 0; k < wordCount; k++) {
							if (words[k].startsWith(prefixString)) {
								newValues.add(value);
								break;
							}
						}
					}
				}

				results.values = newValues;
				results.count = newValues.size();
			}

			return results;
		}

		@Override
		protected void publishResults(CharSequence arg0, FilterResults results) {

			// Writes the filtered list into feedData, so getCount and getItem show it; an empty
			// result invalidates the list instead of only notifying a change.
			ArrayList<QuotationFeedItem> al = ((ArrayList<QuotationFeedItem>) results.values);
			QuotationFeedItem[] qArr1 = new QuotationFeedItem[al.size()];
			qArr1 = al.toArray(qArr1);
			feedData.setItems(qArr1);

			if (results.count > 0) {
				notifyDataSetChanged();
			} else {
				notifyDataSetInvalidated();
			}
		}
	}

	/**
	 * Puts every original item back into feedData, undoing any filter, and sets it as the activity
	 * result under "dataValues" with result code 2; the activity must still finish for the caller
	 * to receive it.
	 */
	public void setResults() {
		ArrayList<QuotationFeedItem> al = new ArrayList<QuotationFeedItem>(mOriginalValues);
		QuotationFeedItem[] qArr = new QuotationFeedItem[al.size()];
		QuotationFeedItem[] qArr1 = al.toArray(qArr);
		feedData.setItems(qArr1);

		Intent resultIntent = new Intent();
		resultIntent.putExtra("dataValues", feedData);
		activity.setResult(2, resultIntent);
	}

	@Override
	public boolean isEnabled(int position) {
		return getItemViewType(position) != 1;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		QuotationFeedItem feed = (QuotationFeedItem) getItem(position);
		// Type 1 marks a header row; the value must be 0 or 1 to fit getViewTypeCount.
		return feed.rbc_item_type;
	}
}
