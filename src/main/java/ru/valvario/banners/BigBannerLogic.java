/*
 * Loads a full-screen banner in the background and, on success, starts BigBannerActivity with the
 * banner JSON, keeping the decoded bitmap for the activity to take through peekBigBanner. One
 * process-wide instance holds the bitmap and the application context. The running task and the
 * redirect flag are static, so the activity's cleanCurrentTask call is what lets the next
 * showBigBanner start another load. The URL comes from the tablet or phone resource, and the
 * requested size is the screen's longer side. A failed load can start the ACTION_BANNER_CLOSED
 * activity directly.
 */
package ru.valvario.banners;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.util.Log;

import org.json.JSONObject;

import ru.valvario.banners.network.BitmapLoader;
import ru.valvario.banners.network.Client;
import ru.valvario.banners.objects.Banner;
import ru.valvario.news.starter.R;

public class BigBannerLogic {
    private static BigBannerLogic singleton;
    /**
     * Non-null from the start of a load until it fails or the shown activity calls
     * cleanCurrentTask.
     */
    private static ShowNextBanner currentTaskBanner = null;
    private static boolean withRedirectOnMainActivity = false;
    private Bitmap bigBanner;
    private Client client;
    private Context context;

    private BigBannerLogic() {
    }

    /**
     * Every call replaces the stored context with the caller's application context and fetches
     * Client again, so tasks use whatever context the latest caller supplied.
     */
    public static synchronized BigBannerLogic getInstance(Context context) {
        if (singleton == null) {
            singleton = new BigBannerLogic();
        }

        singleton.context = context.getApplicationContext();
        singleton.client = Client.getInstance(context);

        return singleton;
    }

    /**
     * Hands the bitmap over once: the field is cleared, so a second call returns null until
     * another load stores an image.
     */
    protected Bitmap peekBigBanner() {
        Bitmap t = bigBanner;
        bigBanner = null;
        return t;
    }

    protected void cleanCurrentTask() {
        currentTaskBanner = null;
    }

    protected boolean isWithRedirect() {
        return withRedirectOnMainActivity;
    }

    public void showBigBanner(boolean withRedirectOnMainActivity) {
        Log.d("BigBanner", "showBigBanner");
        // A load starts only if none is tracked, or whenever redirect is requested, which starts
        // one even over a pending task.
        if (currentTaskBanner == null || withRedirectOnMainActivity) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            String s = context.getResources().getBoolean(R.bool.tabletMode) ?
                    context.getString(R.string.banner_tablet_fullscreen) : context.getString(R.string.banner_mobile_fullscreen);

            // Example: a 1080x1920 screen requests 1920.
            int maxSize = Math.max(metrics.widthPixels, metrics.heightPixels);
            currentTaskBanner = new ShowNextBanner(s, maxSize);
            currentTaskBanner.execute();
            BigBannerLogic.withRedirectOnMainActivity = withRedirectOnMainActivity;
        }
    }

    class ShowNextBanner extends AsyncTask<String, Void, Banner> {
        private String url;
        private int maxSize;
        private String json;

        public ShowNextBanner(String url, int maxSize) {
            this.url = url;
            this.maxSize = maxSize;
        }

        @Override
        protected Banner doInBackground(String... params) {
            Log.d("BigBanner", "Start load bigBanner");
            try {
                // A missing JSON object, a missing image or any exception gives null, which
                // onPostExecute treats as failure.
                JSONObject obj = client.getBanner(url, maxSize);
                if (obj == null) {
                    Log.e("BigBanner", "Banner json object is null");
                    return null;
                }

                Log.d("BigBanner", "Good load json object");
                Banner banner = Banner.parceJSON(obj);

                // Загружаем основное изображение
                Bitmap bmp = BitmapLoader.getContent(banner.getImg());
                if (bmp == null) {
                    Log.e("BigBanner", "Banner load image is null; json object : " + obj);
                    return null;
                }

                Log.d("BigBanner", "Good load image object");
                // The bitmap is stored on the shared instance before the pixel URLs are opened;
                // the activity collects it later through peekBigBanner.
                bigBanner = bmp;
                json = obj.toString();

                for (String pixelUrl : banner.getPixelUrls())
                    client.openUrl(pixelUrl);

                Log.d("BigBanner", "Good load banner");
                return banner;
            } catch (Exception e) {
                Log.e("BigBanner", "Can't load banner : " + url);
                return null;
            }
        }

        @Override
        protected void onPostExecute(Banner b) {
            super.onPostExecute(b);

            // Each finished task sets the shared context to null, so when two tasks overlap, the
            // later one stops here unless getInstance ran in between.
            if (context == null) {
                Log.e("BigBanner", "Error show bigBanner, context must be not null");
                return;
            }

            // ACTION_BANNER_OPEN is broadcast for success and failure alike.
            context.sendBroadcast(new Intent(BigBannerActivity.ACTION_BANNER_OPEN));
            if (b == null) {
                if (isWithRedirect()) {
                    Intent startActivity = new Intent(BigBannerActivity.ACTION_BANNER_CLOSED);
                    startActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(startActivity);
                }
                // Only the tracked task clears itself, so a superseded task finishing late does
                // not drop a newer one.
                if (currentTaskBanner == this) {
                    cleanCurrentTask();
                }
                context = null;
                return;
            }

            // NEW_TASK is required because the context is the application context, not an
            // activity.
            Intent intent = new Intent(context, BigBannerActivity.class);
            intent.putExtra(BigBannerActivity.EXTRA_BANNER_JSON, json);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            context = null;
        }
    }
}
