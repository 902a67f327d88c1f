/*
 * Keeps one small banner shown on every registered view for the time the banner gives, then hides
 * it and, after a further cache period, fetches the next one if any view is still registered.
 * Views are weak keys, so a view released elsewhere drops out without removeBannerObserver. Both
 * loaders extend GetBannerTask, which requests a banner sized to 96 dp and downloads its image.
 * GetSmallBanner also opens pixel URLs and drives the timed cycle; GetStaticBanner fills one view
 * and touches no shared state. requireUpdate gates the cycle: it is cleared when a load starts and
 * set again when a load fails or finds no views.
 */
package ru.valvario.banners;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

import ru.valvario.banners.network.BitmapLoader;
import ru.valvario.banners.network.Client;
import ru.valvario.banners.objects.Banner;
import ru.valvario.banners.views.BannerView;
import ru.valvario.banners.views.SmallBannerView;

/**
 * Класс управляет небольшимм баннером
 */
public class SmallBannerLogic {
    private static SmallBannerLogic singleton;
    private Client client;
    private Banner currentBanner;
    /**
     * True when no GetSmallBanner cycle is running, so the next addBannerObserver starts one.
     */
    private boolean requireUpdate = true;
    private int bannerHeight;
    private Handler handler = new Handler();
    /**
     * Only the keys matter; the map acts as a set that does not keep views alive.
     */
    private Map<BannerView, Void> observers = new WeakHashMap<BannerView, Void>();

    private SmallBannerLogic(Context context) {
        client = Client.getInstance(context);

        Resources resources = context.getResources();
        // Example: density 2.0 gives 192 px, the size sent with every banner request.
        bannerHeight = (int) (96 * resources.getDisplayMetrics().density);
    }

    public static SmallBannerLogic getInstance(Context context) {
        if (singleton == null) {
            singleton = new SmallBannerLogic(context);
        }

        return singleton;
    }

    // нужно вызвать при вызове баннера
    public void callBanner(Banner banner) {
        // Opens the banner's pixel URLs on a background thread.
        new CallBannerTask().execute(banner);
    }

    public void bindStaticBanner(SmallBannerView bannerView, String url) {
        new GetStaticBanner(bannerView).execute(url);
    }

    public void addBannerObserver(SmallBannerView bannerView, String url) {
        observers.put(bannerView, null);

        if (currentBanner != null)
            bannerView.show(currentBanner);

        // Only a registration that finds no running cycle starts a load; later ones just reuse
        // currentBanner.
        if (requireUpdate) {
            new GetSmallBanner().execute(url);
            requireUpdate = false;
        }
    }

    public void removeBannerObserver(SmallBannerView bannerView) {
        observers.remove(bannerView);
    }

    protected void showBanner(Banner banner) {
        currentBanner = banner;

        for (BannerView bannerView : observers.keySet())
            bannerView.show(banner);
    }

    protected void hideBanner() {
        currentBanner = null;

        for (BannerView bannerView : observers.keySet())
            bannerView.hide();
    }

    class CallBannerTask extends AsyncTask<Banner, Void, Void> {

        private Banner banner;

        @Override
        protected Void doInBackground(Banner... params) {
            banner = params[0];
            // вызываем pix
            for (String pixelUrl : banner.getPixelUrls())
                client.openUrl(pixelUrl);


            return null;
        }
    }

    class GetBannerTask extends AsyncTask<String, Void, Banner> {
        protected String url;

        @Override
        protected Banner doInBackground(String... params) {
            this.url = params[0];

            // A null JSON object or a missing image ends the task with null.
            JSONObject obj = client.getBanner(url, bannerHeight);

            if (obj == null)
                return null;
            Banner banner = Banner.parceJSON(obj);

            Bitmap bmp = BitmapLoader.getContent(banner.getImg());

            if (bmp == null)
                return null;

            banner.setBitmap(bmp);
            return banner;
        }
    }

    class GetStaticBanner extends GetBannerTask {

        /**
         * Weak so a pending load does not keep the view alive; if the view is gone, the result is
         * dropped.
         */
        private WeakReference<SmallBannerView> bannerViewRef;

        public GetStaticBanner(SmallBannerView bannerView) {
            super();

            bannerViewRef = new WeakReference<SmallBannerView>(bannerView);
        }

        @Override
        protected void onPostExecute(Banner result) {
            super.onPostExecute(result);

            if (result == null)
                return;

            SmallBannerView bannerView = bannerViewRef.get();
            if (bannerView != null)
                bannerView.show(result);
        }
    }

    class GetSmallBanner extends GetBannerTask {

        @Override
        protected Banner doInBackground(String... params) {
            Banner banner = super.doInBackground(params);
            if (banner == null)
                return null;

            // вызываем pix
            for (String pixelUrl : banner.getPixelUrls())
                client.openUrl(pixelUrl);

            return banner;
        }

        @Override
        protected void onPostExecute(Banner result) {
            super.onPostExecute(result);

            if (result == null) {
                // After a failure the next addBannerObserver tries again.
                requireUpdate = true;
                return;
            }

            showBanner(result);

            // скрыть банер после счетчика
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    hideBanner();

                }
            }, result.getTime() * 1000);

            // по истечении кэша загружаем новый баннер, если есть кому его показать
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    // With no views left the cycle stops, and requireUpdate lets the next
                    // registration restart it.
                    if (observers.size() > 0)
                        new GetSmallBanner().execute(url);
                    else
                        requireUpdate = true;
                }
            }, result.getTime() * 1000 + result.getCache() * 1000);

        }
    }
}
