/*
 * An AsyncTask that holds the size and place id of one request; its background step only logs them
 * and returns false. Afterwards, on the main thread, the listener gets onError if one is set.
 */
package ru.valvario.ads;

import android.content.Context;
import android.os.AsyncTask;

/**
 * One ad request of an AdsView (size and place id). The first commit names no address of the old
 * ad server, so this plain stand-in of the request finds no ad: it reports an error, and the view
 * stays hidden without asking again.
 */
class Ads extends AsyncTask<Void, Void, Boolean> {

	private final Context context;
	private final AdsView view;
	private final int width;
	private final int height;
	private final int placeId;
	private IAdsCallback listener;
	private boolean shown;

	Ads(Context context, AdsView view, int width, int height, int placeId) {
		this.context = context;
		this.view = view;
		this.width = width;
		this.height = height;
		this.placeId = placeId;
	}

	/**
	 * The listener is read only when the task finishes, so it must be set before then to be
	 * called.
	 */
	void setLoadListener(IAdsCallback listener) {
		this.listener = listener;
	}

	void setShownFlag(boolean shown) {
		this.shown = shown;
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		Logger.logDebug("Ads", "request " + width + "x" + height + " for place " + placeId + ": no ad server");
		return false;
	}

	@Override
	protected void onPostExecute(Boolean found) {
		if (listener != null) {
			listener.onError();
		}
	}
}
