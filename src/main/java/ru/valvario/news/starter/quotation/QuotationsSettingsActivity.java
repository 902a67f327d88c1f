/*
 * Shows the quotations of the FeedData passed in the intent, through an adapter that also gets the
 * QuotationFavoriteManager from getInstance. Text filtering is on, so typed keys narrow the list.
 */
package ru.valvario.news.starter.quotation;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;

import ru.valvario.news.starter.Constants;
import ru.valvario.news.starter.backend.rss.FeedData;

/**
 * Chooses the favourite quotations: the list of the quotation feed given in the intent, each
 * row marked in or out of the favourites. On leaving, the feed goes back to the quotations tab
 * ("dataValues") so it shows the new choice.
 */
public class QuotationsSettingsActivity extends ListActivity {

	private FeedData feedData;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		feedData = (FeedData) getIntent().getSerializableExtra(Constants.INTENT_EXTRA_FEED_DATA);
		setListAdapter(new QuotationsSettingsListAdapter(this, QuotationFavoriteManager.getInstance(this), feedData));
		getListView().setTextFilterEnabled(true);
	}

	@Override
	public void finish() {
		// The result must be set before super.finish() for the caller to receive it, so every exit
		// that goes through finish() reports RESULT_OK.
		setResult(RESULT_OK, new Intent().putExtra("dataValues", feedData));
		super.finish();
	}
}
