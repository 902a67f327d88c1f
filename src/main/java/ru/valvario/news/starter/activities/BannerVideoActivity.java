package ru.valvario.news.starter.activities;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

import ru.valvario.banners.objects.Banner;
import ru.valvario.banners.views.BannerView;
import ru.valvario.news.starter.R;
import ru.valvario.news.starter.fragments.VideoPlayerFragment;

public class BannerVideoActivity extends BaseActivity {

    private Banner banner;
    private VideoPlayerFragment videoPlayerFragment;
    private BannerView bannerView;

    public static void display(Context context, Banner banner) {
        Intent i = new Intent(context, BannerVideoActivity.class);
        i.putExtra("banner", banner);
        context.startActivity(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner_video);

        banner = (Banner) getIntent().getSerializableExtra("banner");

        bannerView = (BannerView) findViewById(R.id.banner);
        bannerView.show(banner);
        // Color 0 is fully transparent, clearing the image's background.
        bannerView.image.setBackgroundColor(0);

        bannerView.setOnCancelListener(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
        // Clicking the banner's action reuses the cancel listener, so it also just finishes the
        // activity.
        bannerView.setOnActionClickedListener(bannerView.getOnCancelListener());

        videoPlayerFragment = (VideoPlayerFragment) getSupportFragmentManager().findFragmentById(R.id.videoPlayerFragment);
        videoPlayerFragment.disableControls();
        videoPlayerFragment.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                Log.d("ON_BACK_TEST", "setOnCompletionListener");
                finish();
            }
        });
        // Started after the completion listener is set. Any failure while loading or parsing
        // leaves the player without a source.
        new ParseVideoTask(banner.getVideoUrl()).execute();
    }

    class ParseVideoTask extends AsyncTask<Void, Void, String> {

        private String url;
        private Exception error;

        public ParseVideoTask(String url) {
            this.url = url;
        }

        @Override
        protected String doInBackground(Void... voids) {
            String s = null;
            try {
                String m3u8Playlist = loadFile(url);
                s = parseForMp4(m3u8Playlist);
            } catch (Exception e) {
                e.printStackTrace();
                // A failure produces a null result, which onPostExecute ignores.
                error = e;
            }
            return s;
        }

        @Override
        protected void onPostExecute(String mp4Url) {
            super.onPostExecute(mp4Url);
            if (mp4Url != null) {
                // Runs on the main thread, so the fragment is updated from the UI thread.
                videoPlayerFragment.setVideoUrl(mp4Url);
            }
        }

        protected String loadFile(String url) throws IOException {
            HttpClient client = new DefaultHttpClient();
            HttpResponse response = client.execute(new HttpGet(url));
            // Reads the whole response body as a string, whatever the status code.
            return EntityUtils.toString(response.getEntity());
        }

        protected String parseForMp4(String m3u8Playlist) {
            int ind = m3u8Playlist.indexOf("http://");
            if (ind != -1) {
                StringBuffer buf = new StringBuffer();
                for (int i = ind; i < m3u8Playlist.length(); i++) {
                    char c = m3u8Playlist.charAt(i);
                    // Either '\n' or '\r' ends the url, so CRLF line endings leave nothing trailing.
                    if (c == '\n' || c == '\r') break;
                    buf.append(c);
                }
                return buf.toString();
            }
            return null;
        }
    }
}
