/*
 * Loads strip banners by index, keeps them per index, and shows each one in every view bound to
 * that index. bindBanner waits until the view is measured, records the view's index, and either
 * shows the cached banner or starts GetNextBanner, unless a load for that index is already
 * running. When a load finishes, every view still bound to the index shows the banner, or on
 * failure has its parent hidden. callBanner requests a banner's URLs only if calledBanners holds
 * no equal banner yet.
 */
package ru.drasania.rbcbanners;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import ru.drasania.rbcbanners.network.Client;
import ru.drasania.rbcbanners.objects.Banner;
import ru.drasania.rbcbanners.views.BannerView;

/**
 * Логика плиточных баннеров: загрузка, кэширование и привязка к представлениям.
 * 
 */
public class StripBannerLogic {
	private Client client;
	/** Прокликнутые баннеры */
	private Map<Banner, Void> calledBanners = new HashMap<Banner, Void>();
	/** Закэшированные баннеры */
	private SparseArray<Banner> bannerObjects = new SparseArray<Banner>();
	/** Привязка объектов к их баннерам */
	private Map<BannerView, Integer> binding = new HashMap<BannerView, Integer>();
	/** Текущие закачки */
	private SparseArray<Void> currentDownloads = new SparseArray<Void>();

	/**
	 * Each instance keeps its own cache, bindings and download set.
	 */
	public StripBannerLogic(Context context) {
		client = Client.getInstance(context);
	}

	/**
	 * Прокликивание баннера
	 * 
	 * @param banner
	 */
	public void callBanner(Banner banner) {
		if (!calledBanners.containsKey(banner)) {
			calledBanners.put(banner, null);
			new CallBannerTask().execute(new Banner[] { banner });
		} else {
			Log.e("bannersTest1", "этот баннер уже посчитан");
		}
	}
	

	public void bindBanner(final BannerView bannerView, final int ind,
			final String bannerUrl, final boolean takeMaxSize) {
		// Posting defers the check until after layout; a view that is still unmeasured is retried
		// every second until its height is positive.
		bannerView.post(new Runnable() {

			@Override
			public void run() {
				int height = bannerView.getMeasuredHeight();
				if (height <= 0) {
					bannerView.postDelayed(this, 1000);
				} else {
					// E.g. a view measured 320 by 100 asks for 320 instead of 100.
					if (takeMaxSize)
						height = Math.max(bannerView.getMeasuredWidth(),
								bannerView.getMeasuredHeight());
					// Rebinding a view to another index replaces its entry, so results for the old
					// index no longer reach it.
					binding.put(bannerView, ind);
					Banner bannerObj = bannerObjects.get(ind);
					if (bannerObj != null) {
						bannerView.show(bannerObj);
					} else {
						bannerView.clear();
						// One download per index: a view bound during a load is cleared and gets
						// the result through the binding map.
						if (currentDownloads.indexOfKey(ind) < 0) {
							new GetNextBanner(bannerView, ind, height)
									.execute(new String[] { bannerUrl });
						}
					}
				}
			}

		});
	}

	public void bindBanner(final BannerView bannerView, final int ind,
			final String bannerUrl) {
		bindBanner(bannerView, ind, bannerUrl, false);
	}

	/**
	 * Получение баннера в потоке
	 * 
	 */
	class GetNextBanner extends AsyncTask<String, Void, Banner> {
		private BannerView bannerView;
		private int ind;
		private int height;

		public GetNextBanner(BannerView bannerView, int ind, int height) {
			this.bannerView = bannerView;
			this.ind = ind;
			this.height = height;
		}

		@Override
		protected Banner doInBackground(String... params) {
			JSONObject obj = client.getBanner(params[0], height);
			// An EmptyJSONObject is treated like no response, so the bound views' parents get
			// hidden.
			if (obj == null || obj instanceof Client.EmptyJSONObject)
				return null;
			return Banner.parceJSON(obj);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Marked on the main thread before the background work starts, so a bind posted
			// meanwhile sees the running download.
			currentDownloads.put(ind, null);
		}

		@Override
		protected void onPostExecute(Banner result) {
			super.onPostExecute(result);
			currentDownloads.remove(ind);
			if (result == null) {
				// A failed load hides the parent only of views that still show this index.
				for (Map.Entry<BannerView, Integer> entry : binding.entrySet()) {
					if (entry.getValue() == ind) {
						((View) entry.getKey().getParent()).setVisibility(View.GONE);
					}
				}
			} else {
				// Cached before the views are shown, so later binds to this index skip the
				// network.
				bannerObjects.put(ind, result);
				for (Map.Entry<BannerView, Integer> entry : binding.entrySet()) {
					if (entry.getValue() == ind) {
						entry.getKey().show(result);
					}
				}
			}
		}

	}

	/**
	 * Прокликивание баннера в потоке
	 * 
	 */
	class CallBannerTask extends AsyncTask<Banner, Void, Void> {
		private Banner banner;

		@Override
		protected Void doInBackground(Banner... params) {
			banner = params[0];
			for (String url : banner.getUrls()) {
				client.openUrl(url);
			}
			return null;
		}


	}
}
