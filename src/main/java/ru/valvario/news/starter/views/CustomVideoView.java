/*
 * VideoView subclass in which start and pause run the platform behaviour first and then notify the
 * single listener, if one is set. The load flag is reset whenever a new URI is set and is
 * otherwise changed only from outside.
 */
package ru.valvario.news.starter.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A VideoView that tells a listener when playback starts or pauses, also when the media
 * controller does it, and keeps whether its video has loaded.
 */
public class CustomVideoView extends VideoView {

	public interface PlayPauseListener {
		void onPlay();

		void onPause();
	}

	private PlayPauseListener listener;
	private boolean load;

	public CustomVideoView(Context context) {
		super(context);
	}

	public CustomVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public boolean isLoad() {
		return load;
	}

	public void setLoad(boolean load) {
		this.load = load;
	}

	@Override
	public void setVideoURI(android.net.Uri uri) {
		// The flag becomes true only through setLoad, so it stays false until the caller marks the
		// new video as loaded.
		load = false;
		super.setVideoURI(uri);
	}

	public void setPlayPauseListener(PlayPauseListener listener) {
		this.listener = listener;
	}

	@Override
	public void start() {
		super.start();
		// With no listener set, start behaves as a plain VideoView.
		if (listener != null) {
			listener.onPlay();
		}
	}

	@Override
	public void pause() {
		super.pause();
		// The listener is told after the platform pause has run.
		if (listener != null) {
			listener.onPause();
		}
	}
}
