/*
 * Shows server-supplied banners in views keyed by an integer slot, fetching each slot's banner
 * once and reporting impressions by opening pixel URLs. bindBanner waits on the UI thread until
 * the view has a measured height, records the view-to-slot link in binding, and then either shows
 * the cached banner or starts a GetNextBanner download, unless that slot already has one in
 * currentDowloads. When the download finishes, every view still linked to the slot gets the
 * banner, or has its parent hidden if nothing came back. callBanner sends each banner's pixels at
 * most once until clearCalledBanners resets that record.
 */
package ru.valvario.banners;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import ru.valvario.banners.network.Client;
import ru.valvario.banners.objects.Banner;
import ru.valvario.banners.views.BannerView;

public class StripBannerLogic {

    /**
     * Used as a set of banners whose pixels were already requested. Membership uses Banner's own
     * equals and hashCode, and the stored values are always null.
     */
    private Map<Banner, Void> calledBanners = new HashMap<Banner, Void>();
    /**
     * Downloaded banners by slot index. A slot stays cached for the life of this object, so
     * binding to it again shows the banner without a new request.
     */
    private SparseArray<Banner> banners = new SparseArray<Banner>();
    /**
     * Holds the latest slot for each view. Binding a view to another slot replaces its entry, so a
     * pending download for the old slot no longer touches that view.
     */
    private Map<BannerView, Integer> binding = new HashMap<BannerView, Integer>();
    /**
     * Used as a set of slots with a download in flight. It is read and written only from the UI
     * thread, in the posted runnable and in onPreExecute and onPostExecute.
     */
    private SparseArray<Void> currentDowloads = new SparseArray<Void>();

    private Client client;

    public StripBannerLogic(Context context) {
        client = Client.getInstance(context);
    }

    public void clearCalledBanners() {
        calledBanners.clear();
    }

    public void callBanner(Banner banner) {
        if (!calledBanners.containsKey(banner)) {
            calledBanners.put(banner, null);
            // The banner is marked before the task runs, so a second call still ignores it even if
            // the first send is slow or fails.
            new CallBannerTask().execute(banner);
        } else {
            Log.e("bannersTest1", "этот баннер уже посчитан");
        }
    }

    class CallBannerTask extends AsyncTask<Banner, Void, Void> {

        private Banner banner;

        @Override
        protected Void doInBackground(Banner... params) {
            try {
                banner = params[0];
                // Pixels are opened in order. An exception, such as one from building a request,
                // skips the remaining URLs of this banner.
                for (String url : banner.getPixelUrls()) {
                    client.openUrl(url);
                }
            } catch (Exception e) {
                Log.e("Banner", "Can't load banner");
            }

            return null;
        }

    }

    public void bindBanner(final BannerView bannerView, final int ind, final String bannerUrl, final boolean takeMaxSize) {
        bannerView.post(new Runnable() {
            @Override
            public void run() {
                int height = bannerView.getMeasuredHeight();
                // A view that has not been laid out yet reports 0. The same runnable is therefore
                // reposted every 1000 ms until layout gives it a height.
                if (height <= 0) {
                    bannerView.postDelayed(this, 1000);
                } else {
                    if(takeMaxSize){
                        // With takeMaxSize the larger side is sent as the size, so a 320x50 view
                        // requests 320 instead of 50.
                        height = Math.max(bannerView.getMeasuredWidth(), bannerView.getMeasuredHeight());
                    }
                    binding.put(bannerView, ind);
                    Banner banner = banners.get(ind);
                    if (banner != null) {
                        bannerView.show(banner);
                    } else {
                        bannerView.clear();
                        // A second view bound to a slot that is already downloading starts no
                        // request. It is shown later, in onPostExecute, through binding.
                        if (currentDowloads.indexOfKey(ind) < 0) {
                            new GetNextBanner(bannerView, ind, height).execute(bannerUrl);
                        }
                    }
                }
            }
        });

    }

    public void bindBanner(final BannerView bannerView, final int ind, final String bannerUrl){
        bindBanner(bannerView, ind, bannerUrl, false);
    }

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
            JSONObject json = client.getBanner(params[0], height);
            // только в случае, если json действительный объект и не инстанс Client.EmptyJSONObject
            return (json != null && !(json instanceof Client.EmptyJSONObject)) ? Banner.parceJSON(json) : null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            currentDowloads.put(ind, null);
        }

        @Override
        protected void onPostExecute(Banner banner) {
            super.onPostExecute(banner);
            // The slot is cleared before the result is applied, so a later bind to a failed slot
            // can try again.
            currentDowloads.remove(ind);
            // Failed or empty response: the parents of all views still bound to this slot are
            // hidden.
            if (banner == null) {
                for (Map.Entry<BannerView, Integer> entry : binding.entrySet()) {
                    // The Integer value is unboxed here, so slots are compared by number.
                    if (entry.getValue() == ind) {
                        ((View)entry.getKey().getParent()).setVisibility(View.GONE);
                    }
                }
            } else {
                banners.put(ind, banner);
                for (Map.Entry<BannerView, Integer> entry : binding.entrySet()) {
                    if (entry.getValue() == ind) {
                        entry.getKey().show(banner);
                    }
                }
            }
        }
    }
}
