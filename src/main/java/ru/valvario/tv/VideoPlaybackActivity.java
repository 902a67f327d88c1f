/*
 * Plays the video whose URI arrives as the launching Intent's data in the layout's VideoView, and
 * starts playback as soon as the activity is created.
 */
package ru.valvario.tv;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import ru.valvario.ads.R;

public class VideoPlaybackActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video_playback);
		
		VideoView viewVideo = (VideoView)this.findViewById(R.id.viewVideo);
		
		Intent intent = getIntent();
		Uri uri = intent.getData();
		
		viewVideo.setVideoURI(uri);
		viewVideo.start();
	}
}
