/*
 * Supplies rows for the quotations list from a static map of feed data keyed by feed name, showing
 * whichever feed currentFeed names. Each time refreshFeedData stores a feed, a synthetic favorites
 * feed is rebuilt from the other entries and stored in the same map, so the favorites group
 * follows the latest loads. The map and currentFeed are static, so all instances and callers share
 * them. Rows whose item type is 1 are section headers with a settings button; other rows show a
 * quotation's name, value and change, with an arrow and colour chosen by the sign of the change.
 */
package ru.valvario.news.starter.quotation;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import ru.valvario.news.starter.Constants;
import ru.valvario.news.starter.R;
import ru.valvario.news.starter.backend.rss.AbstractFeedItem;
import ru.valvario.news.starter.backend.rss.FeedData;
import ru.valvario.news.starter.backend.rss.FeedInfo;
import ru.valvario.news.starter.backend.rss.quotations.QuotationFeedItem;

public class QuotationsListAdapter extends BaseAdapter {
	private final static long serialVersionUID = 1L;
	private static final String LOGTAG = QuotationsListAdapter.class.getName();
	private final Activity activity;

	public static FeedData currentData;
	public static FeedInfo currentFeed;


	/**
	 * Insertion-ordered feed data keyed by FeedInfo name; the rebuilt favorites also live here
	 * under infoFavorites' name, and putting a name again replaces its entry.
	 */
	public static LinkedHashMap<String, FeedData> feedData = new LinkedHashMap<String, FeedData>();
	/**
	 * Synthetic feed identity for the favorites group, compared with equals in setCurrentGroup and
	 * used as the map key for the rebuilt favorites.
	 */
	static final FeedInfo infoFavorites = new FeedInfo("Favorites", "", "");


	private final QuotationsController quotationsController;


	private final QuotationFavoriteManager mgrFavorites;

	private final TextView txtFavsEmpty;

	QuotationsListAdapter(QuotationsController quotationsController, QuotationFavoriteManager mgrFavorites, TextView txtFavsEmpty) {
		this.quotationsController = quotationsController;
		this.activity = quotationsController.activity;
		this.mgrFavorites = mgrFavorites;
		this.txtFavsEmpty = txtFavsEmpty;
		// Starts on the favorites group, which has no map entry until refreshFavorites runs, so
		// getCount returns 0 until then.
		currentFeed = infoFavorites;
	}

	public void refreshFeedData(FeedData feedData) {
		QuotationsListAdapter.feedData.size();
		QuotationsListAdapter.feedData.put(feedData.info.name, feedData);
		QuotationsListAdapter.feedData.size();
		// Passing the current favorites entry makes refreshFavorites skip it, so the rebuild draws
		// only on real feeds and not on its own previous result.
		QuotationsListAdapter.this.refreshFavorites(QuotationsListAdapter.feedData.get(infoFavorites.name));
		notifyDataSetChanged();

	}


	void setCurrentGroup(FeedInfo feedInfo) {
		currentFeed =feedInfo;
		// Read before the favorites rebuild, so for favorites it may be stale or null; the empty
		// check below reads the rebuilt favorites entry instead.
		final FeedData currentData = feedData.get(currentFeed.name);
		txtFavsEmpty.setVisibility (View.INVISIBLE);
		if (currentFeed.equals(infoFavorites)) {
			refreshFavorites(QuotationsListAdapter.feedData.get(infoFavorites.name));
			// The empty-favorites label appears only when the rebuilt list has no items; it was
			// hidden above for every other group.
			if (feedData.get(infoFavorites.name).getItems().length == 0) {
				txtFavsEmpty.setVisibility(View.VISIBLE);
			}

		}
		notifyDataSetChanged();
	}

	/**
	 * Rebuilds the favorites entry: scans every feed except the one passed in, keeps items the
	 * manager marks as favorite for that feed's url plus every type-1 section header, and records
	 * the newest pubDate among them as the entry's last update.
	 */
	public void refreshFavorites(FeedData currentData) {
		List<QuotationFeedItem> favoriteItems = new ArrayList<QuotationFeedItem>();
		Date lastUpdate = null;
		for (FeedData fd: feedData.values()) {
			if (fd == null || fd.equals(currentData)) continue;
			for (AbstractFeedItem item: fd.getItems()) {
				try {
					// A non-quotation item fails this cast and, like any other exception in the
					// test below, is skipped.
					QuotationFeedItem qfi = (QuotationFeedItem)item;
					if (mgrFavorites.isFavorite(fd.info.url, qfi.ticker) || qfi.rbc_item_type == 1) {
						// check for duplicated
						if (favoriteItems.contains(qfi)) continue;
						favoriteItems.add(qfi);
						// Keeps the latest non-null pubDate; lastUpdate stays null if no kept item
						// has one.
						if (qfi.full.pubDate != null && (lastUpdate == null ||  qfi.full.pubDate.compareTo(lastUpdate) > 0 )) {
							lastUpdate = qfi.full.pubDate;
						}
					}
				} catch (Exception e) {
					// can't add
				}
			}
		}
		feedData.put(infoFavorites.name, new FeedData(infoFavorites, favoriteItems.toArray(new AbstractFeedItem[0]), lastUpdate));
	}

	@Override
	public int getCount() {
		// Looks up the current feed on every call, so a change to currentFeed or to its map entry
		// shows at once; a missing entry counts as an empty list.
		final FeedData currentData = feedData.get(currentFeed.name);
		return currentData != null ? currentData.getItems().length : 0;
	}

	@Override
	public Object getItem(int position) {
		final FeedData currentData = feedData.get(currentFeed.name);
		return currentData.getItems()[position];
	}

	/**
	 * Returns the current feed's info whatever the position.
	 */
	public Object getFeedInfo(int position) {
		final FeedData currentData = feedData.get(currentFeed.name);
		return currentData.info;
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
		int viewType = getItemViewType(position);

		final View result;

		// type 1 is a group section header
		if (viewType == 1) {
			// Header rows never reuse convertView; a new section view is inflated on every call.
			result = activity.getLayoutInflater().inflate(R.layout.view_quotation_section, parent, false);
			TextView txtName = (TextView) result.findViewById(R.id.section_title);
			txtName.setText(fi.feedInfo.name);

			ImageButton b = (ImageButton) result.findViewById(R.id.btSettingsQuotation);
			b.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					FeedInfo fInf = fi.feedInfo;
					final FeedData currentData = feedData.get(fInf.name);

					// Checked at click time: if the feed's data has not loaded yet, a long toast
					// is shown instead of opening settings.
					if (currentData == null) {
						Toast.makeText(activity, "Данные загружаются, повторите попытку через несколько секунд", Toast.LENGTH_LONG).show();
					} else {
						final Intent intent = new Intent(activity, QuotationsSettingsActivity.class);
						intent.putExtra(Constants.INTENT_EXTRA_FEED_DATA, currentData);
						// Opens the settings screen with request code 2, passing the feed's data
						// as an extra.
						activity.startActivityForResult(intent, 2);
					}
				}
			});

		}
		else {
			if (convertView != null) {
				result = convertView;
			}
			else {
				result = activity.getLayoutInflater().inflate(R.layout.list_row_quotation, parent, false);
			}
			ImageView imgUpDown = (ImageView) result.findViewById(R.id.quotImgUpDown);
			TextView txtName = (TextView) result.findViewById(R.id.quotTxtName);
			TextView txtValue = (TextView) result.findViewById(R.id.quotTxtValueAbs);
			TextView txtDelta = (TextView) result.findViewById(R.id.quotTxtDeltaPercent);

			int imageId;
			int textappDelta;
			String deltaProc = "";
			try {
				// The sign of the parsed change percent picks both the arrow icon and the text
				// style: zero is even, positive is up, negative is down.
				double delta = Double.parseDouble(fi.full.change_percent);
				if (delta == 0) {
					imageId = R.drawable.ic_quotation_even;
				} else if (delta > 0) {
					imageId = R.drawable.ic_quotation_up;
				} else {
					imageId = R.drawable.ic_quotation_down;
				}

				if (delta == 0) {
					textappDelta = R.style.txtQuotationEven;
				} else if (delta > 0) {
					textappDelta = R.style.txtQuotationUp;
				} else {
					textappDelta = R.style.txtQuotationDown;
				}

				// Shows the absolute change rounded half-even to two places, so "-1.234" gives
				// "1.23%"; a change that rounds to 0.00, such as 0.004, shows no text.
				BigDecimal bd = new BigDecimal(delta);
				bd = bd.abs().setScale(2, RoundingMode.HALF_EVEN);
				if (bd.doubleValue() > 0) {
					deltaProc = bd + "%";
				} else {
					deltaProc = "";
				}
			} catch (NumberFormatException | NullPointerException e) {
				imageId = R.drawable.ic_quotation_even;
				textappDelta = R.style.txtQuotationEven;
			}

			imgUpDown.setImageResource(imageId);
			final String ticker;
			if (fi.ticker != null) {
				ticker = fi.ticker;
			}
			else {
				// Placeholder ticker for items without one, used only for the current-chart
				// comparison below.
				ticker = "###";
			}
			// Stays 0 when the amount is missing or not an integer, so the title is then shown
			// alone.
			int intAmount = 0;
			try {
				intAmount = Integer.parseInt(fi.full.amount);
			} catch (NumberFormatException|NullPointerException e) {}

			// Only an amount above 1 is added to the name, through the row_quotation_title format:
			// amount "100" is formatted with the title, while "1" shows the bare title.
			String amount =
				!("".equals(fi.full.amount)) && intAmount>1
				?   activity.getString(R.string.row_quotation_title, fi.title, fi.full.amount)
				:   fi.title
			;

			txtName.setText(amount);
			txtValue.setText(fi.full.value);
			txtDelta.setText(deltaProc);
			txtDelta.setTextAppearance(activity, textappDelta);
			Typeface tf;
			// Bolds all three texts of the row whose ticker matches the controller's
			// currentChartTicker.
			final boolean isCurrent = ticker.equals(quotationsController.currentChartTicker);
			if (isCurrent) {
				tf = Typeface.DEFAULT_BOLD;
			}
			else {
				tf = Typeface.DEFAULT;
			}
			txtName.setTypeface(tf);
			txtValue.setTypeface(tf);
			txtDelta.setTypeface(tf);

			// Alternates row backgrounds by position parity.
			if (position % 2 == 0) {
				result.setBackgroundResource(R.drawable.selected_item_green);
			}
			else {
				result.setBackgroundResource(R.drawable.selected_item_white);
			}
		}
		return result;
	}

	@Override
	public boolean isEnabled(int position) {
		// Section headers cannot be selected or clicked.
		return getItemViewType(position) != 1;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		QuotationFeedItem feed = (QuotationFeedItem) getItem(position);
		// Returns the item's type field directly, so it must be 0 or 1 to stay below
		// getViewTypeCount.
		return feed.rbc_item_type;
	}

}
