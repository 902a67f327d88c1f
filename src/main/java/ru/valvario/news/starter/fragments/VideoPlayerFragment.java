/*
 * Plays one video stream in a fragment, with a retry-on-tap error label, a progress bar, a live
 * badge and switching between full-screen landscape and portrait. Setters such as setVideoUrl,
 * setOnCompletionListener and disableControls may run before the view exists; they store their
 * value, and onCreateView applies it once the views are bound. Loading sets the URI, waits for the
 * prepared callback and arms a timeout that stops playback and shows the error if preparation has
 * not happened by then. Pause state, URL, the control flag and, when enabled, the playback
 * position survive instance state and are reapplied in onResume.
 */
package ru.valvario.news.starter.fragments;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.valvario.banners.network.Client;
import ru.valvario.news.starter.R;
import ru.valvario.news.starter.views.CustomMediaController;
import ru.valvario.news.starter.views.CustomVideoView;

public class VideoPlayerFragment extends BaseFragment {
	
	private static final String TAG = "VideoPlayerFragment";
	
	private static final String KEY_URL = "video_url";
	private static final String KEY_STATE_PAUSE = "KEY_STATE_PAUSE";
	
	/**
	 * Changed only through setFullScreenState by the two mode switches; changeFormatVideo reads it
	 * to pick the opposite mode.
	 */
	private boolean isFullScreenVideo = false;
	
	private CustomVideoView videoView;

	private String url;

	private CustomMediaController controller;
	/**
	 * True while the user has paused; updated by the view's play/pause listener, saved in instance
	 * state and used by onResume to stay paused instead of restarting.
	 */
	private boolean isPause = false;
	private TextView liveView;
	/**
	 * Archive videos skip the connection-speed check in setVideoUrl and always keep the live label
	 * hidden.
	 */
	private boolean isArchiveVideo = false;
	
	/**
	 * Playback position in milliseconds, refreshed in every onPause and read from instance state
	 * only when savePosition is on.
	 */
	private int position;
	/**
	 * Turns on saving the position across instance state and seeking back to it in onResume.
	 */
	private boolean savePosition = false;
	/**
	 * When false, onCreateView never attaches the media controller; persisted so a recreated
	 * fragment keeps the choice.
	 */
	private boolean controlsEnabled = true;
	private MediaPlayer.OnCompletionListener onCompletionListener;
	private View errorTxt;

	private ProgressBar progressBar;
	
	/**
	 * Stores the URL first so a retry from the error label and a later onCreateView can reload it.
	 * Live, non-archive video on a connection that Client.isFastConnection rejects shows the error
	 * instead of loading; otherwise the player part runs only if videoView is bound.
	 */
	public void setVideoUrl(String url) {
		this.url = url;
		if(!isArchiveVideo && !Client.isFastConnection(getActivity())) {
			if(liveView != null)
				setLiveVisible(false);
			showNetworkError();
			hideProgressBar();
		} else {
			hideNetworkError();
			showProgressBar();
			if(videoView != null) {
				videoView.setVideoURI(Uri.parse(url));
            // The listener and timeout below are set only once the view exists; onCreateView
            // calls this again when it does.
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Marks the view loaded so the pending timeout finds it loaded and does
                    // nothing.
                    videoView.setLoad(true);
                    hideProgressBar();
                    hideNetworkError();
                }
            });
            // Show the error if the video has not loaded within the timeout
            Runnable timeOut = new Runnable() {
                @Override
                public void run() {
                    if(!videoView.isLoad()) {
                        stopVideo();
                        hideProgressBar();
                        showNetworkError();
                    }
                }
            };
            // The delay comes from the video_time_out integer resource, in milliseconds; a new
            // timeout is posted on every call, including each retry.
            new Handler().postDelayed(timeOut, getResources().getInteger(R.integer.video_time_out));
			}
        }
	}

	/**
	 * Kept in a field so onCreateView can attach it to a view created later; applied at once if
	 * the view already exists.
	 */
	public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
		onCompletionListener = listener;
		if(videoView != null)
			videoView.setOnCompletionListener(onCompletionListener);
	}
	
	/**
	 * Clears the flag so onCreateView leaves the controller out, and detaches it from a view that
	 * is already bound.
	 */
	public void disableControls() {
		controlsEnabled = false;
		if(videoView != null)
			videoView.setMediaController(null);
	}
	
	public String getVideoUrl() {
		return this.url;
	}

	/**
	 * Governs only saving and seeking; onPause records the position either way.
	 */
	public void savePosition(boolean save) {
		savePosition = save;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A null bundle means a fresh start, so the field defaults (controls on, not paused) stay.
		if(savedInstanceState != null) {
			url = savedInstanceState.getString(KEY_URL);
			savePosition = savedInstanceState.getBoolean("savePosition");
			if(savePosition) {
				// Read back only when saving was enabled, defaulting to 0 ms; the log shows
				// seconds, e.g. 42000 ms prints 42.
				position = savedInstanceState.getInt("videoPos", 0);
				Log.e("video", "create, pos: " + position / 1000);
			}
			controlsEnabled = savedInstanceState.getBoolean("controlsEnabled");
			isPause = savedInstanceState.getBoolean(KEY_STATE_PAUSE, false);
		}
		
		// The controller lives as long as the fragment, not its view, so onCreateView relies on it
		// being created here and re-links it to each new view.
		controller = new CustomMediaController(getActivity());
		controller.setVideoPlayerFragment(this);
		// videoView is only assigned in onCreateView, which runs after onCreate and applies the
		// listener itself.
		if(onCompletionListener != null && videoView != null)
			videoView.setOnCompletionListener(onCompletionListener);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		final View view = inflater.inflate(R.layout.fragment_video_player, container, false);
		videoView = (CustomVideoView) view.findViewById(R.id.videoView);
		liveView = (TextView) view.findViewById(R.id.live);
		errorTxt = view.findViewById(R.id.error);
		progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
		// Re-links the controller, since onDestroyView clears this link for every destroyed view.
		controller.setVideoPlayerFragment(this);
		if(onCompletionListener != null)
			videoView.setOnCompletionListener(onCompletionListener);
		
		if(controlsEnabled) {
			videoView.setMediaController(controller);
		}
		videoView.setKeepScreenOn(true);
		
		// Returning true marks the error handled, so MediaPlayer does not go on to call the
		// completion listener.
		videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
				Log.d("TEST_URL_VIDEO", "error, what : " + what + " extra: " + extra);
				showNetworkError();
				return true;
			}
		});

		// A URL set before the view existed is loaded now, because setVideoUrl skipped the player
		// part at that time.
		if (url != null)
		{
			setVideoUrl(url);
		}
		
		videoView.setPlayPauseListener(new CustomVideoView.PlayPauseListener() {
			
			@Override
			public void onPlay() {
				isPause = false;
			}
			
			@Override
			public void onPause() {
				isPause = true;
			}
		});
		return view;
	}

	/**
	 * The error label doubles as a retry button that reloads the current URL.
	 */
	private void showNetworkError() {
		if(errorTxt != null) {
			errorTxt.setVisibility(View.VISIBLE);
			errorTxt.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					setVideoUrl(url);
				}
			});
		}
	}

	/**
	 * INVISIBLE keeps the label's layout space; dropping the click listener stops taps on the
	 * hidden area from reloading.
	 */
	private void hideNetworkError() {
		if(errorTxt != null) {
			errorTxt.setVisibility(View.INVISIBLE);
			errorTxt.setOnClickListener(null);
		}
	}

	
	private void showProgressBar() {
		if(progressBar != null) {
			progressBar.setVisibility(View.VISIBLE);
		}
	}

	private void hideProgressBar() {
		if(progressBar != null) {
			progressBar.setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * Must come before setVideoUrl for that load to skip the connection check.
	 */
	public void setArchiveTypeVideo() {
		isArchiveVideo = true;
		if(liveView != null) {
			liveView.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString(KEY_URL, url);
		outState.putBoolean("savePosition", savePosition);
		if(savePosition) {
			// Requires videoView to be bound whenever savePosition is on, since the live position
			// is read here.
			outState.putInt("videoPos", videoView.getCurrentPosition());
			Log.e("video", "save instance, pos: " + videoView.getCurrentPosition() / 1000);
		}
		Log.d("video", "SAVE : " + isFullScreenVideo());
		outState.putBoolean("controlsEnabled", controlsEnabled);
		outState.putBoolean(KEY_STATE_PAUSE, isPause);
		
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if(videoView != null) {
			// Seeks to the position taken in onPause or restored from the bundle, then either
			// shows the controller and holds the user's pause, or starts playback.
			if(savePosition) {
				videoView.seekTo(position);
				Log.e("video", "resume, seek to: " + position / 1000);
			}
			if(isPause) {
				controller.show();
				videoView.pause();
			} else {
				videoView.start();
			}
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		if(videoView != null) {
			// Read before pausing so onResume can seek back to the same millisecond when
			// savePosition is on.
			position = videoView.getCurrentPosition();
			videoView.pause();
			Log.e("video", "pause, curr pos: " + position / 1000);
		}
	}
	
	public boolean isFullScreenVideo() {
		return isFullScreenVideo;
	}

	/**
	 * Returns the new full-screen state: true once the action bar is hidden and the view stretched
	 * to fill its parent, otherwise the unchanged current state, e.g. when getView is null or the
	 * change throws.
	 */
	public boolean expandVideo() {
		boolean result = isFullScreenVideo();

		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
				
		if(getView() != null) {
			try {
				getSherlockActivity().getSupportActionBar().hide();
			  	getView().setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
			  	result = true;
			} catch(Exception e) {
				Log.d("video", "error : ", e);
				// Undoes the partial change so the action bar is not left hidden after a failure.
				getSherlockActivity().getSupportActionBar().show();
			}
		} else {
			Log.d("video", "Not view : " + getView());
		}
		return result;
	}
	
	/**
	 * Returns true when the portrait layout was applied, with the action bar shown and the view
	 * sized to the video_height dimension in pixels; otherwise the current full-screen state.
	 */
	public boolean rollUpVideo() {
		boolean result = isFullScreenVideo();

		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

	  	if(getView() != null) {
			try {
				getSherlockActivity().getSupportActionBar().show();
			  	int height = getActivity().getResources().getDimensionPixelSize(R.dimen.video_height);
			  	getView().setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, height));
			  	result = true;
		    } catch(Exception e) {
		    	getSherlockActivity().getSupportActionBar().hide();
		    }
		}
		return result;
	}
	
	public void setFullScreenState(boolean isFullScreenVideo) {
		this.isFullScreenVideo = isFullScreenVideo;
	}
	
	/**
	 * Returns false here, so changeFormatVideo always toggles unless a subclass overrides this.
	 */
	public boolean blockChangeFormat() {
		return false;
	}
	
	/**
	 * Switches to the opposite of the current layout.
	 */
	public void changeFormatVideo() {
		if(!blockChangeFormat()) {
			if(isFullScreenVideo()) {
				setPortraitMode();
			} else {
				setLandscapeMode();
			}
		}
	}
	
	public void stopVideo() {
		if(videoView != null)
			videoView.stopPlayback();
	}
	
	/**
	 * Needs liveView bound; archive videos force GONE whatever the argument.
	 */
	public void setLiveVisible(boolean isVisible) {
		if(isArchiveVideo) {
			liveView.setVisibility(View.GONE);
		} else {
			if(isVisible) {
				liveView.setVisibility(View.VISIBLE);
			} else {
				liveView.setVisibility(View.GONE);
			}
		}
	}
	
	public void setLiveLandscapeMode(boolean isLandscape) {
		// The cast expects liveView inside a RelativeLayout; a rule value of 0 removes the
		// centring for portrait.
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) liveView.getLayoutParams();
		if(isLandscape) {
			layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		} else {
			layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
		}
		liveView.setLayoutParams(layoutParams);
	}

	public CustomMediaController getController() {
		return controller;
	}
	
	public void setLandscapeMode() {
		// A failed expand returns the current state, so the full-screen flag stays as it was.
		boolean result = expandVideo();
		setLiveLandscapeMode(true);
		setFullScreenState(result);
	}
	
	public void setPortraitMode() {
		// Stores the inverse of the roll-up result, so a successful roll-up sets the flag to
		// false.
		boolean result = rollUpVideo();
		setLiveLandscapeMode(false);
		setFullScreenState(!result);
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Runs when the hosting activity handles the configuration change itself instead of being
		// recreated; the layout follows the new orientation before the base class is told.
		if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			setLandscapeMode();
		} else {
			setPortraitMode();
		}
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onDestroyView() {
		// Unhooks the controller from this fragment, because the controller outlives each view;
		// onCreateView hooks it again.
		controller.setVideoPlayerFragment(null);
		super.onDestroyView();
	}
	
	public boolean isPlaying() {
		// Requires the view to be bound, since videoView is null before onCreateView.
		return videoView.isPlaying();
	}
}
